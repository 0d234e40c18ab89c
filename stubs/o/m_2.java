// Stand-in for a menu: k() is its root menu, c() closes it.
package o;

public class m_2 {
    public boolean closed;

    public m_2 k() {
        return this;
    }

    public void c(boolean closeAll) {
        closed = true;
    }
}
