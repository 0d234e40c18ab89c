// Stand-in for the library's multi-kind factory: kind 20 provides the combined provider's value.
package ma;

public class j4_2 implements dagger.internal.Provider {
    public final dagger.internal.Provider a;
    public final int kind;

    public j4_2(dagger.internal.Provider a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
