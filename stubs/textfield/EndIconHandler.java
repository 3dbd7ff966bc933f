package textfield;

// Stand-in for the text field's end icon handler: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class EndIconHandler {
    public com.google.android.material.textfield.TextInputLayout textInputLayout;
}
