// Stand-in for the library's lazily provided value.
package provide;

public interface LazyValue {
    Object provide();
}
