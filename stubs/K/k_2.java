// Stand-in: a library's pair.
package K;

public final class k_2 {
    public final Object H;
    public final Object I;

    public k_2(Object H, Object I) {
        this.H = H;
        this.I = I;
    }
}
