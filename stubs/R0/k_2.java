// Stand-in: the player library's track selector parameters.
package R0;

public class k_2 extends m0.k0_2 {
}
