// Stand-in for the library's multi-kind factory: kind 20 provides the combined provider's value.
package ma;

public class j4_2 implements dagger.internal.Provider {
    public final dagger.internal.Provider delegate;
    public final int kind;

    public j4_2(dagger.internal.Provider delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
