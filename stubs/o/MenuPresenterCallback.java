// Stand-in for the menu presenter callback.
package o;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean closeAll);

    boolean onOpenSubMenu(MenuBuilder menu);
}
