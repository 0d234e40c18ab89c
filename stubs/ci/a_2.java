// Stand-in for the network manager; a is the value it provides.
package ci;

public class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
