// Stand-in for the library's multi-kind factory: kind 8 combines its three providers' values.
package td;

import java.util.Arrays;

public class a_2 implements xb.c_2 {
    public final xb.c_2 a;
    public final xb.c_2 b;
    public final xb.c_2 c;
    public final int kind;

    public a_2(xb.c_2 a, xb.c_2 b, xb.c_2 c, int kind) {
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
