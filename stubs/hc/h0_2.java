// Stand-in for the array-backed immutable list; b is the empty one.
package hc;

public class h0_2 {
    public static final e0_2 b = new e0_2(new Object[0], 0);
}
