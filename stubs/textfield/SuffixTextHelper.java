package textfield;

// Stand-in for the text field's clear-text helper: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class SuffixTextHelper extends EndIconHandler {
    public boolean visible;

    /** Whether the clear icon should show: the field has text. */
    public static boolean currentState(SuffixTextHelper helper) {
        return helper.textInputLayout.getEditText().length() > 0;
    }

    public void applyState(boolean visible) {
        this.visible = visible;
        textInputLayout.setEndIconVisible(visible);
    }
}
