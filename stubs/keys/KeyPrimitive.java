// Stand-in for the key primitive type.
package keys;

public interface KeyPrimitive {
}
