package sheet;

// Stand-in for the bottom sheet dialog: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class SheetDialog extends android.app.Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public SheetDialog(android.content.Context context) {
        super(context);
    }
}
