// Stand-in for a sub-menu.
package o;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public Object item;

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
