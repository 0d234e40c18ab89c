// Stand-in for the library's multi-kind factory: kind 19 builds [base value, dependency value].
package qn;

import java.util.Arrays;

public class q_2 implements dagger.internal.Provider {
    public final int kind;
    public final dagger.internal.Provider a;
    public final dagger.internal.Provider b;

    public q_2(int kind, dagger.internal.Provider a, dagger.internal.Provider b, boolean unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        return Arrays.asList(a.get(), b.get());
    }
}
