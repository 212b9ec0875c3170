// Stand-in: a library's callback type.
package k6;

public interface a_2 {
    Object apply(Object input);
}
