package navigation;

// Stand-in for the navigation view's menu adapter: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class NavMenuAdapter {
    public boolean updateSuspended;
    public androidx.appcompat.view.menu.MenuItemImpl checkedItem;

    public void setCheckedItem(androidx.appcompat.view.menu.MenuItemImpl item) {
        checkedItem = item;
        item.setChecked(true);
    }
}
