// Stand-in: the player library's track list.
package D1;

public class j_2 {
    public final v_2 L;

    public j_2(v_2 L) {
        this.L = L;
    }
}
