// Stand-in for the library's multi-kind factory: kind 19 builds [base value, dependency value].
package qn;

import java.util.Arrays;

public class q_2 implements dagger.internal.Provider {
    public final int kind;
    public final dagger.internal.Provider baseProvider;
    public final dagger.internal.Provider dependencyProvider;

    public q_2(int kind, dagger.internal.Provider baseProvider, dagger.internal.Provider dependencyProvider, boolean unused) {
        this.kind = kind;
        this.baseProvider = baseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // kind is ignored: any kind gives kind 19's two-value list.
        return Arrays.asList(baseProvider.get(), dependencyProvider.get());
    }
}
