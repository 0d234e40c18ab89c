// Stand-in for the immutable-list builder.
package hc;

public class d0_2 extends a0_2 {
    public d0_2(int expectedSize) {
        super(expectedSize);
    }
}
