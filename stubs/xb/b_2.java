// Stand-in for the double-check provider: a() memoizes a provider so it builds its value once.
package xb;

public class b_2 implements c_2 {
    private static final Object NONE = new Object();
    private volatile c_2 p;
    private volatile Object v = NONE;

    private b_2(c_2 p) {
        this.p = p;
    }

    public static c_2 a(c_2 p) {
        return p instanceof b_2 ? p : new b_2(p);
    }

    @Override
    public Object get() {
        Object r = v;
        if (r == NONE) {
            synchronized (this) {
                r = v;
                if (r == NONE) {
                    r = p.get();
                    v = r;
                    p = null;
                }
            }
        }
        return r;
    }
}
