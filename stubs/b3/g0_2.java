// Stand-in for the text input target: a = type (1 none, 2 framework client, 3 virtual-display view, 4 platform view), b = id.
package b3;

public class g0_2 {
    public final int a;
    public final int b;

    public g0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
