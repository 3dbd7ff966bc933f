/*
 * Robolectric tests of signing in, registering, verifying, editing the profile and changing the
 * password, run against the server object that AppTest provides. The helpers open a screen through
 * its lifecycle, type into its fields, press submit and wait for the progress view to hide. They
 * then read the latest toast and the screen that was started. Each test seeds accounts through the
 * API client or signedIn before opening its screen.
 */
package account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.*;
import com.google.android.material.textview.MaterialTextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import api.ApiClientProvider;
import app.fragments.GameListFragment;
import app.storage.Prefs;
import support.AppTest;

public class AccountTest extends AppTest {
    /**
     * Phone number shared by every test in this class.
     */
    static final String P = "900";

    /**
     * setup() takes the activity through create, start and resume, so its views are ready to use.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Waiting for the progress view to hide lets the request's callback run before the test reads
     * toasts or started screens.
     */
    static void submit(Activity a) throws Exception {
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> !a.findViewById(R.id.progress).isShown());
    }

    /**
     * Drops the first 15 characters, so ".activityclass.SignInActivity" becomes "SignInActivity".
     */
    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().substring(15);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signIn() throws Exception {
        // Creates the user and sets that profile's email using the value addUser returns, so
        // sign-in can later store it.
        ApiClientProvider.api().updateProfile(server.addUser("R", P, "pass1234", 0), "R", "r@x.in").execute();
        SignInActivity a = open(SignInActivity.class, null);
        a.findViewById(R.id.link).performClick();
        a.findViewById(R.id.website).performClick();
        // getNextStartedActivity returns the latest start first, so the website click, made
        // second, is read before the link's.
        assertEquals("WebSiteActivity", started(a));
        assertEquals("RegistrationActivity", started(a));
        type(a, R.id.phone, P);
        type(a, R.id.password, "x");
        submit(a);
        assertEquals("Wrong phone or password", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.password, "pass1234");
        submit(a);
        assertEquals("Signed in", toast());
        assertEquals("DashboardActivity", started(a));
        assertEquals(P, Prefs.getPrefs(a).getString("phoneNumber", null));
        assertEquals("r@x.in", Prefs.getPrefs(a).getString("ClientMail", null));
    }

    @Test
    public void signInErrors() throws Exception {
        SignInActivity a = open(SignInActivity.class, null);
        // Appending "none/" to the base URL sends the call to another path, and the sorry toast
        // shows that it came back as an HTTP error.
        ApiClientProvider.baseUrl += "none/";
        submit(a);
        assertEquals(a.getString(R.string.we_re_sorry_something_went_wrong_please_again_later), toast());
        // Nothing accepts connections on port 1 here, so the call fails and the failed toast
        // appears.
        ApiClientProvider.baseUrl = "http://127.0.0.1:1/";
        submit(a);
        assertEquals(a.getString(R.string.failed), toast());
    }

    @Test
    public void register() throws Exception {
        RegistrationActivity a = open(RegistrationActivity.class, null);
        submit(a);
        assertEquals("Name, phone and password are required", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.name, "A");
        type(a, R.id.phone, P);
        type(a, R.id.password, "pw12");
        submit(a);
        // peek leaves the intent in place so started() can still pop it next.
        assertEquals(P, shadowOf(a).peekNextStartedActivity().getStringExtra("phone"));
        assertEquals("VerifyingActivity", started(a));
    }

    @Test
    public void verify() throws Exception {
        ApiClientProvider.api().register("A", P, "pw12").execute();
        VerifyingActivity a = open(VerifyingActivity.class, new Intent().putExtra("phone", P));
        // A broadcast with the "checkingInternet" action is sent before submitting; afterwards the
        // status_textView must be visible.
        context().sendBroadcast(new Intent("checkingInternet"));
        type(a, R.id.code, server.codeFor(P));
        submit(a);
        assertTrue(a.findViewById(R.id.status_textView).isShown());
        assertEquals("Verified", toast());
        assertEquals("DashboardActivity", started(a));
    }

    @Test
    public void expiredToken() throws Exception {
        signedIn("R", P, 0);
        server.expireTokens(P);
        UserInfoActivity a = open(UserInfoActivity.class, null);
        a.editButton.performClick();
        submit(a);
        assertEquals("SignInActivity", started(a));
        assertNull(Prefs.getToken(a));
        // The language flag must survive the session being cleared.
        assertTrue(Prefs.getPrefs(a).getBoolean("IsLanguageSet", false));
    }

    @Test
    public void profile() throws Exception {
        signedIn("Ravi", P, 0);
        // The profile save writes to these static views, so the test supplies them because no
        // dashboard is open.
        DashboardActivity.headerUserName = new TextView(context());
        GameListFragment.greetingText = new MaterialTextView(context());
        UserInfoActivity a = open(UserInfoActivity.class, null);
        assertEquals("Ravi", a.nameInput.getText().toString());
        a.editButton.performClick();
        a.nameInput.setText("Ravi K");
        submit(a);
        assertEquals("Ravi K", DashboardActivity.headerUserName.getText().toString());
        assertEquals("Hello, Ravi K", GameListFragment.greetingText.getText().toString());
        // Saving turns editing off again after editButton had turned it on.
        assertFalse(a.nameInput.isEnabled());
    }

    @Test
    public void newPassword() throws Exception {
        String token = signedIn("R", P, 0);
        // The mode and the phone-and-token pair travel under keys taken from string resources.
        NewPassActivity a = open(NewPassActivity.class, new Intent()
                .putExtra(context().getString(R.string.new_pass_mode), 1)
                .putExtra(context().getString(R.string.phone_token), new String[] {P, token}));
        type(a, R.id.password, "pw34");
        submit(a);
        assertEquals("Password changed", toast());
    }
}
