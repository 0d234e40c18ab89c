// Stand-in for the library's multi-kind factory: kind 20 provides the network manager's value.
package ma;

public class g1_2 implements dagger.internal.Provider {
    public final Object source;
    public final int kind;

    public g1_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ci.NetworkManager) source).value;
    }
}
