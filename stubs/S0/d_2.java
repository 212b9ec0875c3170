// Stand-in: the player library's buffer allocator.
package S0;

public final class d_2 {
}
