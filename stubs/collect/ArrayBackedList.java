// Stand-in for the immutable list over the first length entries of an array.
package collect;

import java.util.AbstractList;
import java.util.Objects;

public class ArrayBackedList extends AbstractList<Object> {
    public final Object[] array;
    public final int length;

    public ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        return array[Objects.checkIndex(index, length)];
    }

    @Override
    public int size() {
        return length;
    }
}
