// Stand-in: a library's callback type.
package p0;

public interface u_2 {
    Object get();
}
