// Stand-in for a sub-menu: A is its parent menu, B the item that opened it.
package o;

public class e0_2 extends m_2 {
    public m_2 A;
    public Object B;

    @Override
    public m_2 k() {
        return A.k();
    }
}
