// Stand-in for the library's multi-kind factory: kind 8 combines its three providers' values.
package td;

import java.util.Arrays;

public class a_2 implements dagger.internal.Provider {
    public final dagger.internal.Provider a;
    public final dagger.internal.Provider b;
    public final dagger.internal.Provider c;
    public final int kind;

    public a_2(dagger.internal.Provider a, dagger.internal.Provider b, dagger.internal.Provider c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Arrays.asList(a.get(), b.get(), c.get());
    }
}
