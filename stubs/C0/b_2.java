// Stand-in: the player library's analytics event time.
package C0;

public final class b_2 {
}
