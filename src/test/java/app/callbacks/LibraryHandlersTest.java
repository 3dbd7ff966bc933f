/*
 * Robolectric tests that call ClickActionListener, MultiTextWatcher and NotificationHelper
 * directly, with each listener's behaviour chosen by the kind number given to its constructor.
 * Each case sets a widget's state by hand, fires one event and checks the effect, so no screen of
 * the app is opened.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.datepicker.j_2;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import appcompat.DialogController;
import sheet.SheetDialog;
import textfield.PasswordToggleHandler;
import textfield.SuffixTextHelper;

@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {

    /**
     * TextInputLayout needs a suitable theme, so a plain activity is given AppTheme before the
     * layout is built.
     */
    private static TextInputLayout field() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        activity.setTheme(com.Valralix.matka.R.style.AppTheme);
        TextInputLayout layout = new TextInputLayout(activity);
        // The EditText added here is what getEditText() later returns.
        layout.addView(new EditText(activity));
        return layout;
    }

    @Test
    public void mergedClickHandlersActOnTheirWidgets() {
        SheetDialog sheet = new SheetDialog(RuntimeEnvironment.getApplication());
        sheet.show();
        // Kind 14 dismisses the sheet.
        new ClickActionListener(sheet, 14).onClick(null);
        assertFalse(sheet.isShowing());

        j_2 picker = new j_2();
        picker.e = 2;
        // Kind 16 switches the field from 2 to 1 and back on successive clicks.
        new ClickActionListener(picker, 16).onClick(null);
        assertEquals(1, picker.e);
        new ClickActionListener(picker, 16).onClick(null);
        assertEquals(2, picker.e);

        List<Integer> sent = new ArrayList<>();
        DialogController dialog = new DialogController();
        // The handler records the what value of each message it receives on the main looper.
        dialog.handler = new Handler(Looper.getMainLooper(), m -> sent.add(m.what));
        dialog.positiveButton = new Button(RuntimeEnvironment.getApplication());
        // The positive button's message carries what = -1.
        dialog.positiveMessage = Message.obtain(dialog.handler, -1);
        new ClickActionListener(dialog, 20).onClick(dialog.positiveButton);
        // Idling the main looper delivers the queued messages so the list below is complete.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The positive message arrives first, then a second message with what = 1.
        assertEquals(List.of(-1, 1), sent);

        SuffixTextHelper clear = new SuffixTextHelper();
        clear.textInputLayout = field();
        clear.textInputLayout.getEditText().setText("9876");
        // Kind 23 empties the field's text.
        new ClickActionListener(clear, 23).onClick(null);
        assertEquals("", clear.textInputLayout.getEditText().getText().toString());

        PasswordToggleHandler toggle = new PasswordToggleHandler();
        toggle.textInputLayout = field();
        EditText password = toggle.textInputLayout.getEditText();
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        password.setSelection(3);
        // Kind 25 removes the password masking while keeping the cursor at position 3; a second
        // click masks the text again.
        new ClickActionListener(toggle, 25).onClick(null);
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        new ClickActionListener(toggle, 25).onClick(null);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void suffixWatcherShowsTheClearIconOnlyWithoutSuffixText() {
        SuffixTextHelper helper = new SuffixTextHelper();
        helper.textInputLayout = field();
        // Kind 3 attaches the watcher, and helper.visible is read after each text change.
        helper.textInputLayout.getEditText().addTextChangedListener(new MultiTextWatcher(helper, 3));
        helper.textInputLayout.getEditText().setText("12");
        assertTrue(helper.visible);
        // Suffix text is set before clearing, so the watcher sees an empty field that has a
        // suffix.
        helper.textInputLayout.setSuffixText("coins");
        helper.textInputLayout.getEditText().setText("");
        assertTrue(helper.visible);
    }

    @Test
    public void notificationChannelsAreFoundUnderTheirIds() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Before any channel is created, the fallback lookup finds nothing.
        assertNull(NotificationHelper.getFallbackChannel(manager));
        manager.createNotificationChannel(NotificationHelper.createFallbackChannel("Updates"));
        manager.createNotificationChannel(NotificationHelper.createAvailabilityChannel("Services"));
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, NotificationHelper.getFallbackChannel(manager).getImportance());
        assertEquals("Services", NotificationHelper.getAvailabilityChannel(manager).getName());
    }
}
