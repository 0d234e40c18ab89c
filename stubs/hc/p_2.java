// Stand-in for the collection preconditions; d is CollectPreconditions.checkNonnegative.
package hc;

public class p_2 extends collect.CollectPreconditions {
    public static void c(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException(key + "=" + value);
        }
    }

    public static int d(int value, String name) {
        return checkNonnegative(value, name);
    }
}
