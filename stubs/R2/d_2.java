// Stand-in: a library's callback type.
package R2;

public interface d_2 {
    void invoke(Object input);
}
