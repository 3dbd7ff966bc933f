package navbar;

// Stand-in for the navigation bar's menu view: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class NavBarMenuView {
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public androidx.appcompat.view.menu.MenuPresenter presenter;
}
