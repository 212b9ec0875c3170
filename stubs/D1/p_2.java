// Stand-in: a row of the player library's settings list.
package D1;

public class p_2 {
    public final v_2 d0;
    private final int row;

    public p_2(v_2 d0, int row) {
        this.d0 = d0;
        this.row = row;
    }

    public int c() {
        return row;
    }
}
