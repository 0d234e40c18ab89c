// Stand-in for the library's multi-kind factory (kinds 0, 1): builds [kind, base value].
package wb;

import java.util.Arrays;

public class d_2 implements dagger.internal.Provider {
    public final dagger.internal.Provider baseProvider;
    public final int kind;

    public d_2(dagger.internal.Provider baseProvider, int kind) {
        this.baseProvider = baseProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Arrays.asList(kind, baseProvider.get());
    }
}
