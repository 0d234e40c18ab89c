// Stand-in for the immutable list.
package hc;

public class e0_2 extends collect.ArrayBackedList {
    public e0_2(Object[] array, int length) {
        super(array, length);
    }
}
