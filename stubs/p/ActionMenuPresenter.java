// Stand-in for a menu presenter.
package p;

public class ActionMenuPresenter {
    public o.MenuBuilder menu;
    public o.MenuPresenterCallback callback;
}
