/*
 * Robolectric tests of the dashboard and the play screen. Three markets and a signed-in user are
 * seeded on the AppTest server before each test. open() builds a dashboard and waits until its
 * progress view is gone and the header name is filled, so the first replies have been handled.
 * Many checks read static fields of DashboardActivity and GameListFragment, imported here, which
 * belong to the classes rather than to any one dashboard.
 */
package dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.fragments.GameListFragment.*;
import static com.Valralix.matka.activityclass.DashboardActivity.*;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.*;
import com.google.android.material.navigation.NavigationView;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;
import app.callbacks.DashboardMenuListener;
import app.storage.Prefs;
import support.AppTest;

public class DashboardTest extends AppTest {
    @Before
    public void data() {
        // Only markets with the last argument false go to the game list, which is why it counts 2
        // items; "Star" is reached through starList.
        server.addMarket("Morning", "1", "9", "10", false);
        server.addMarket("Kalyan", "2", "3", "5", false);
        server.addMarket("Star", "3", "10", "11", true);
        signedIn("Asha", "9876500001", 50);
    }

    private DashboardActivity open() throws Exception {
        var a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> a.progressView.getVisibility() == View.GONE && headerUserName.length() > 0);
        return a;
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String screen(Intent i) {
        // Drops the first 15 characters, e.g. ".activityclass.UPIDActivity" becomes
        // "UPIDActivity".
        return i.getComponent().getShortClassName().substring(15);
    }

    private static NavigationView nav(Activity a) {
        return a.findViewById(R.id.nav);
    }

    private static Intent pick(Activity a, int id) {
        // Runs the menu item's action as a tap would, then pops the screen it started, if any.
        nav(a).getMenu().performIdentifierAction(id, 0);
        return next(a);
    }

    @Test
    public void j11DrawerMenuNoticeSwitch() throws Exception {
        var a = open();
        ((AlertDialog) a.noticeDialog).getButton(-1).performClick();
        // Button -1, pressed above, is the positive button, and pressing it must close the notice.
        assertFalse(a.noticeDialog.isShowing());
        String seen = "";
        // Items that start nothing add "- ", and the others add their screen name with "Activity"
        // turned into a space, e.g. UserInfoActivity gives "UserInfo ".
        for (int i = 0; i < 15; i++) {
            Intent opened = pick(a, nav(a).getMenu().getItem(i).getItemId());
            seen += opened == null ? "- " : screen(opened).replace("Activity", " ");
        }
        assertEquals("- UserInfo - WonHistory WonHistory GameValues GameValues TakeOut B UPID UPID UPID NewPass UserHelp Language ", seen);
        // The loop leaves the pager on page 2, and the home tab brings it back to 0.
        assertEquals(2, viewPager.getCurrentItem());
        a.findViewById(R.id.home_tab).performClick();
        assertEquals(0, viewPager.getCurrentItem());
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_notifications, 0);
        a.findViewById(R.id.bell).performClick();
        // The toolbar item and the bell each open NotificationActivity, so two pops both find it.
        assertEquals("NotificationActivityNotificationActivity", screen(next(a)) + screen(next(a)));
        // Turning the switch off is kept, so a fresh dashboard shows no notice dialog and an
        // unchecked switch.
        nav(a).getHeaderView(0).findViewById(R.id.notification_switch).performClick();
        var again = open();
        assertNull(again.noticeDialog);
        assertFalse(((Switch) nav(again).getHeaderView(0).findViewById(R.id.notification_switch)).isChecked());
    }

    @Test
    public void j12FetchOffline505() throws Exception {
        var a = open();
        assertEquals("Asha", "" + headerUserName.getText());
        assertEquals("Hello, Asha", "" + greetingText.getText());
        assertEquals(2, gameAdapter.getItemCount());
        server.expireTokens("9876500001");
        var b = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // With tokens expired, a new dashboard clears the token, starts sign-in and finishes
        // itself.
        waitFor(b::isFinishing);
        assertNull(Prefs.getToken(b));
        assertEquals("SignInActivity", screen(next(b)));
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The listener the activity gave the refresh layout is read from its private mListener
        // field, so onRefresh can be called directly while offline.
        var pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((DashboardMenuListener) pull.get(a.swipeRefreshLayout)).onRefresh();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.progressView.getVisibility());
    }

    @Test
    public void j13SearchRows() throws Exception {
        var a = open();
        ((TextView) a.findViewById(R.id.search)).setText("mor");
        // Idling the main looper lets the filter for "mor" finish, leaving only Morning.
        shadowOf(a.getMainLooper()).idle();
        gameRecycler.getChildAt(0).performClick();
        assertEquals(1, gameAdapter.getItemCount());
        assertEquals("Morning", next(a).getStringExtra("gameName"));
        a.starList.getChildAt(0).performClick();
        // Two starts are pending: the disawar button's is popped first, then the star row's with
        // "Star".
        a.findViewById(R.id.disawar).performClick();
        assertEquals("DisawarActivity", screen(next(a)));
        assertEquals("Star", next(a).getStringExtra("gameName"));
    }

    @Test
    public void j14ModeSixRefreshes() {
        var t = Robolectric.buildActivity(TurnamentActivity.class).setup().get();
        // Each button starts PlayingActivity, and its intent builds that screen; gameMode decides
        // whether the label shows the jodi or the single range.
        for (int id : new int[] {R.id.play_jodi, R.id.play_single}) {
            t.findViewById(id).performClick();
            var p = Robolectric.buildActivity(PlayingActivity.class, next(t)).setup().get();
            ((RadioButton) p.findViewById(R.id.jodi)).setChecked(true);
            assertEquals(p.gameMode == 6 ? "Jodi: 00 to 99" : "Single: 0 to 9", ((TextView) p.findViewById(R.id.options)).getText().toString());
        }
    }

    @Test
    public void j15ShareRateLogout() throws Exception {
        var a = open();
        assertTrue(pick(a, R.id.nav_share).getStringExtra(Intent.EXTRA_TEXT).startsWith("Download app:"));
        assertEquals(Intent.ACTION_VIEW, pick(a, R.id.nav_rate).getAction());
        // Logout is tried with the negative button (-2) and then the positive one (-1); each press
        // closes the dialog, and the token is checked only after both.
        for (int button : new int[] {-2, -1}) {
            pick(a, R.id.nav_logout);
            var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            shadowOf(a.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertNull(Prefs.getToken(a));
        assertEquals("SignInActivity", screen(next(a)));
    }
}
