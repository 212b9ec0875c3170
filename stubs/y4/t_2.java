// Stand-in: a library's callback type.
package y4;

public interface t_2 {
    Object apply(Object input);
}
