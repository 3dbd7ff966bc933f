package appcompat;

// Stand-in for the alert dialog's controller: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class DialogController {
    public android.view.View positiveButton, negativeButton, neutralButton;
    public android.os.Message positiveMessage, negativeMessage, neutralMessage;
    public android.os.Handler handler;
    public android.content.DialogInterface dialog;
}
