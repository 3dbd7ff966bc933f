package textfield;

// Stand-in for the text field's password toggle handler: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class PasswordToggleHandler extends EndIconHandler {
    public static boolean isPasswordHidden(PasswordToggleHandler helper) {
        android.widget.EditText editText = helper.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }
}
