// Stand-in for a menu.
package o;

public class MenuBuilder {
    public boolean closed;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean closeAll) {
        // Only sets the flag; androidx's close also tells its presenters the menu closed.
        closed = true;
    }
}
