// Stand-in for the primitive registry's slot key: equal by its two classes.
package registry;

public record ConstructorIndex(Class<?> keyClass, Class<?> primitiveClass) {
}
