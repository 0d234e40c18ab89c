// Stand-in for a primitive wrapper, registered by its input class.
package primitives;

public interface PrimitiveWrapper {
    Class<?> inputClass();
}
