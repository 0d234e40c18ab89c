// Stand-in for the immutable-list factory of the collections library.
package collect;

public class ImmutableLists {
    public static ArrayBackedList fromArray(int length, Object[] array) {
        return new ArrayBackedList(array, length);
    }
}
