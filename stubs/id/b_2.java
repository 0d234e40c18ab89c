// Stand-in for a system chrome style: status bar colour, status bar icon brightness (0 dark, 1 light), navigation bar colour; null = unchanged.
package id;

public class b_2 {
    public final Integer a;
    public final Integer b;
    public final Integer c;

    public b_2(Integer a, Integer b, Integer c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
