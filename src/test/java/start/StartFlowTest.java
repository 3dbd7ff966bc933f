package start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.*;
import com.Valralix.matka.shareprefclass.YourService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.storage.Prefs;
import support.AppTest;

public class StartFlowTest extends AppTest {

    /**
     * Stores IsLanguageSet with commit(), so the flag is written before setup runs and
     * WelcomeActivity moves past the language screen; the first test builds WelcomeActivity
     * without it to reach LanguageActivity.
     */
    private WelcomeActivity welcome() {
        Prefs.getPrefs(context()).edit().putBoolean("IsLanguageSet", true).commit();
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * Gives the class name of the next started activity, or null if there is none;
     * getNextStartedActivity removes the intent it returns, so a second call looks at the one
     * after it.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartChoosesLanguageThenWelcomes() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LanguageActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The Hindi click must switch the locale to "hi", store both preferences and start
        // WelcomeActivity again, as the asserts below check.
        language.findViewById(R.id.hindi).performClick();
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Prefs.getPrefs(context()).getBoolean("IsLanguageSet", false));
        assertEquals("hi", Prefs.getPrefs(context()).getString("SelectedLanguage", null));
        assertEquals(WelcomeActivity.class.getName(), next(language));
    }

    @Test
    public void startCommandShowsTheLanguageScreenThenSignIn() throws Exception {
        assertTrue(StartApp.screens("").endsWith("Screen: LanguageActivity\n  Choose your language\n  English\n  हिंदी\n"));
        assertTrue(StartApp.screens("en").contains("Screen: SignInActivity\n  Sign in\n"));
    }

    @Test
    public void sameVersionGoesToSignInAfterTwoSeconds() throws Exception {
        WelcomeActivity activity = welcome();
        // A scheduled task time other than zero means the version reply has come back and the
        // delayed start is pending; nothing has been started yet at this point.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime() != Duration.ZERO);
        assertNull(next(activity));
        // Advancing the looper clock by two seconds runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SignInActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionOpensUpdateWhoseButtonOpensTheLink() throws Exception {
        // With the server reporting version 2, WelcomeActivity finishes and starts UpdateActivity,
        // and the started intent is kept so it can be passed on below.
        server.version = 2;
        WelcomeActivity activity = welcome();
        waitFor(activity::isFinishing);
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        // Built from the captured intent, the update button opens an ACTION_VIEW intent whose data
        // is the server's update link.
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.update_button).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.updateLink, view.getDataString());

        // Built without that intent, the screen has no link, so the button shows a toast and
        // starts nothing.
        UpdateActivity noLink = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        noLink.findViewById(R.id.update_button).performClick();
        assertEquals("Update link not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noLink).getNextStartedActivity());
    }

    @Test
    public void signedInGoesStraightToTheDashboardAndNoServerShowsFailed() throws Exception {
        signedIn("Ravi", "9876543210", 0);
        // No waitFor is used here: a stored session makes WelcomeActivity start the dashboard
        // during setup, with NEW_TASK and CLEAR_TASK so the back stack is cleared.
        Intent intent = shadowOf(welcome()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());

        // After signing out and stopping the server, the version request fails, so the screen
        // shows the failed string and starts nothing.
        Prefs.setLoggedIn(context(), false);
        server.stop();
        WelcomeActivity activity = welcome();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context().getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
    }

    @Test
    public void statusTextShowsWhileOffline() {
        WelcomeActivity activity = welcome();
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        // The active network is set to disconnected before YourService starts, so the service sees
        // no connection and the welcome screen shows its status text once the looper runs the
        // posted work.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Robolectric.buildService(YourService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.statusTextView.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A second start with a new start id and a connected network hides the status text again.
        Robolectric.buildService(YourService.class).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.statusTextView.getVisibility());
    }
}
