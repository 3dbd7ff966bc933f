package bottomnav;

// Stand-in for the bottom navigation's menu view: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class BottomNavMenuView extends navbar.NavBarMenuView {
}
