package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ApiClientProvider;
import com.Valralix.matka.activityclass.LanguageActivity;
import server.MatkaServer;

/**
 * The start command (start.sh): the server stand-in with a few markets, the app pointed at it, and
 * WelcomeActivity launched under Robolectric; prints each screen it reaches and the texts it shows.
 * A language given to start.sh is chosen on the language screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.print(screens(System.getProperty("language", "")));
    }

    /** Each screen the app reaches, with the texts it shows; a language given is chosen. */
    public static String screens(String language) throws Exception {
        StringBuilder out = new StringBuilder();
        MatkaServer server = new MatkaServer();
        server.addMarket("Morning Star", "123-45-678", "10:00", "11:00", false);
        server.addMarket("Kalyan", "234-56-789", "15:00", "17:00", false);
        server.addMarket("Star Line 10 AM", "345-6", "10:00", "10:05", true);
        ApiClientProvider.baseUrl = server.start();
        Activity activity = Robolectric.buildActivity(com.Valralix.matka.activityclass.WelcomeActivity.class).setup().get();
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            // Waits, up to a bound, until the screen starts the next one or shows a toast; the
            // language screen waits for the choice below.
            for (int i = 0; i < 250 && !(activity instanceof LanguageActivity) && ShadowToast.getLatestToast() == null
                    && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            out.append("Screen: ").append(activity.getClass().getSimpleName()).append('\n');
            print(activity.getWindow().getDecorView(), out);
            // start.sh en (or hi) answers the language screen, so the run goes on to sign-in.
            if (activity instanceof LanguageActivity && !language.isEmpty()) {
                ((LanguageActivity) activity).choose(language);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
        return out.toString();
    }

    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
