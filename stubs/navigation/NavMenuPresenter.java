package navigation;

// Stand-in for the navigation view's menu presenter: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public abstract class NavMenuPresenter implements androidx.appcompat.view.menu.MenuPresenter {
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public NavMenuAdapter adapter;
}
