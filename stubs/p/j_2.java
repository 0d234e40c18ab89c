// Stand-in for a menu presenter: c is its own menu, e its callback.
package p;

public class j_2 {
    public o.m_2 c;
    public o.x_2 e;
}
