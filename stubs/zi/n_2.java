// Stand-in for a decoded method call: a = method name, b = arguments.
package zi;

public class n_2 {
    public final String a;
    public final Object b;

    public n_2(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
