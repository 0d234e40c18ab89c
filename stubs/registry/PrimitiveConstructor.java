// Stand-in for a primitive constructor registered for one key class.
package registry;

public class PrimitiveConstructor {
    public final Class<?> keyClass;

    public PrimitiveConstructor(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
