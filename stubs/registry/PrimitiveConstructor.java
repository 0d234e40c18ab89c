// Stand-in for a primitive constructor registered for one key class and one primitive class.
package registry;

public class PrimitiveConstructor {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public PrimitiveConstructor(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
