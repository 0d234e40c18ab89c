// Stand-in for the library's multi-kind factory: kind 8 combines its three providers' values.
package td;

import java.util.Arrays;

public class a_2 implements dagger.internal.Provider {
    public final dagger.internal.Provider firstProvider;
    public final dagger.internal.Provider secondProvider;
    public final dagger.internal.Provider thirdProvider;
    public final int kind;

    public a_2(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // kind is ignored: any kind gives a list of all three values.
        return Arrays.asList(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
