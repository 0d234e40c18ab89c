// Stand-in for the menu presenter callback.
package o;

public interface x_2 {
    void c(m_2 menu, boolean closeAll);

    boolean m(m_2 menu);
}
