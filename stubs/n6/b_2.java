// Stand-in: a library's holder of one shared value.
package n6;

public final class b_2 {
    public static final b_2 a = new b_2();
}
