// Stand-in for a service built from the app component.
package ve;

public class l {
    public final ie.b_2 a;

    public l(ie.b_2 a) {
        this.a = a;
    }
}
