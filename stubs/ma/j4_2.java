// Stand-in for the library's multi-kind factory: kind 20 provides the combined provider's value.
package ma;

public class j4_2 implements xb.c_2 {
    public final xb.c_2 a;
    public final int kind;

    public j4_2(xb.c_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
