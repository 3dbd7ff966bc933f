package navbar;

// Stand-in for the navigation bar's item view: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public interface NavBarItemView {
    androidx.appcompat.view.menu.MenuItemImpl getItemData();
}
