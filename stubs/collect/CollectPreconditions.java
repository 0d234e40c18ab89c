// Stand-in for the argument checks of the collections library.
package collect;

public class CollectPreconditions {
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null || value == null) {
            // Guava's message also says whether the key or the value is null.
            throw new NullPointerException(key + "=" + value);
        }
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " < 0: " + value);
        }
        return value;
    }
}
