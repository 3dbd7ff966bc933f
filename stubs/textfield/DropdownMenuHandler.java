package textfield;

// Stand-in for the text field's dropdown menu handler: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class DropdownMenuHandler extends EndIconHandler {
    public static void toggleDropdown(DropdownMenuHandler helper, android.widget.AutoCompleteTextView view) {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
