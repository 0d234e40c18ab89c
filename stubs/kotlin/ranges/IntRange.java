// Stand-in for the language runtime's int range.
package kotlin.ranges;

public class IntRange extends a_2 {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
