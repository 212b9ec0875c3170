// Stand-in: the player library's player, keeping its track parameters.
package B0;

public class O_2 extends m0.f_2 {
    public m0.k0_2 params = new R0.k_2();

    public m0.k0_2 E() {
        return params;
    }

    public void U(m0.k0_2 params) {
        this.params = params;
    }
}
