// Stand-in for the library's multi-kind factory: kind 19 builds [base value, dependency value].
package qn;

import java.util.Arrays;

public class q_2 implements xb.c_2 {
    public final int kind;
    public final xb.c_2 a;
    public final xb.c_2 b;

    public q_2(int kind, xb.c_2 a, xb.c_2 b, boolean unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        return Arrays.asList(a.get(), b.get());
    }
}
