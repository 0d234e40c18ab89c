// Stand-in for the language runtime's int progression (a first, b last; positive steps).
package kotlin.ranges;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int first, int last, int step) {
        a = first;
        b = first >= last ? last : last - (last - first) % step;
    }
}
