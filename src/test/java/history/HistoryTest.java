/*
 * Robolectric tests of the history screen and several simple screens, with history rows seeded on
 * the AppTest server. history() opens WonHistoryActivity from a type number or a given intent and
 * waits until its refresh spinner stops, which HistoryCallback does after every reply or failure.
 * row() then requires exactly one listed row and returns its game name. The other tests cover web
 * pages, back buttons, rate titles and a second DashboardActivity class.
 */
package history;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.*;
import com.Valralix.matka.responseclass.DataHistory;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.time.LocalDate;
import api.ApiClientProvider;
import app.callbacks.ActivityNavClickListener;
import app.callbacks.DashboardCheckedListener;
import app.storage.Prefs;
import support.AppTest;

public class HistoryTest extends AppTest {
    /**
     * TODAY and DAY put rows on two different days, today and yesterday, both at 10:00.
     */
    static final String TODAY = LocalDate.now() + " 10:00";
    static final LocalDate DAY = LocalDate.now().minusDays(1);

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static WonHistoryActivity history(Intent i) throws Exception {
        WonHistoryActivity a = open(WonHistoryActivity.class, i);
        waitFor(() -> !a.swipeRefresh.isRefreshing());
        return a;
    }

    static WonHistoryActivity history(int type) throws Exception {
        return history(new Intent().putExtra(context().getString(R.string.type), type));
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static String row(WonHistoryActivity a) {
        assertEquals(1, a.resultsList.getAdapter().getItemCount());
        return ((DataHistory.Data) a.items.get(0)).getGame_name();
    }

    @Test
    public void wins() throws Exception {
        signedIn("R", "1", 0);
        server.addHistory("1", "history_of_wins", "K", "4", 9, TODAY);
        server.addHistory("1", "history_of_wins", "M", "1", 5, DAY + " 10:00");
        // With the starting dates, only today's row K is listed.
        var a = history(100);
        assertEquals("K", row(a));
        // Both date pickers are set to yesterday. Months are zero-based in DatePickerDialog, hence
        // the minus 1, and -1 is the positive button that confirms.
        for (int id : new int[]{R.id.fromDateMain, R.id.toDateMain}) {
            a.findViewById(id).performClick();
            var d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            d.updateDate(DAY.getYear(), DAY.getMonthValue() - 1, DAY.getDayOfMonth());
            d.onClick(d, -1);
        }
        // Reloading with the new range lists only yesterday's row M.
        a.submitWinHistory(null);
        waitFor(() -> !a.swipeRefresh.isRefreshing());
        assertEquals("M", row(a));
    }

    @Test
    public void starLine() throws Exception {
        signedIn("R", "1", 0);
        server.addHistory("1", "sl_bid_history", "S", "5", 20, TODAY);
        // Opens the star line screen, taps bid history and opens the history screen from the
        // intent that tap started.
        assertEquals("S", row(history(click(open(SLTurnamentActivity.class, null), R.id.bid_history))));
    }

    @Test
    public void desawar() throws Exception {
        signedIn("R", "1", 0);
        server.addHistory("1", "desawar_bid_history", "D", "8", 3, TODAY);
        assertEquals("D", row(history(click(open(DisawarActivity.class, null), R.id.bid_history))));
    }

    @Test
    public void sessionEnd() throws Exception {
        signedIn("R", "1", 0);
        server.expireTokens("1");
        // Type 200 with an expired token must send the user to sign-in.
        var a = history(200);
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // No connection can be made to port 1 here, so the type 300 load fails and shows the
        // failed toast.
        ApiClientProvider.baseUrl = "http://127.0.0.1:1/";
        history(300);
        assertEquals(a.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void website() {
        WebViewActivity w = open(WebSiteActivity.class, null);
        assertEquals("https://portal.example/", shadowOf((WebView) w.findViewById(R.id.web_heading)).getLastLoadedUrl());
        // GoBack with a null view finishes the page.
        w.GoBack(null);
        assertTrue(w.isFinishing());
    }

    @Test
    public void chart() {
        TableActivity t = open(TableActivity.class, new Intent().putExtra("chartUrl", "https://c/"));
        WebView web = t.findViewById(R.id.chart);
        assertEquals("https://c/", shadowOf(web).getLastLoadedUrl());
        // Progress reaching 100 hides the chart's progress bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, t.progressBar.getVisibility());
    }

    static void back(String pkg, String name) throws Exception {
        // The class name is built from the package part and the screen name, e.g. name "Table"
        // gives TableActivity in that package's activityclass package.
        Activity a = open(Class.forName("com.Valralix." + pkg + ".activityclass." + name + "Activity").asSubclass(Activity.class), null);
        a.findViewById(R.id.back).performClick();
        // The screen name is the failure message, so a failing screen is named.
        assertTrue(name, a.isFinishing());
    }

    @Test
    public void backButtons() throws Exception {
        // These four screens exist in both packages, so they are checked in each; the rest are
        // checked only in the first.
        String appm = "B Disawar GameValues UserHelp";
        for (String n : (appm + " Notification DesawarTurna SLTurnament Table WebSite AddCoin TCoin TakeOut PMethod UPID UserInfo Turnament").split(" ")) back("matka", n);
        for (String n : appm.split(" ")) back("appm.appm", n);
    }

    @Test
    public void appmDashboard() {
        // The activity is built without setup, so the test supplies its drawer; the child's
        // gravity 3 is Gravity.LEFT, which isDrawerOpen(3) checks.
        var d = Robolectric.buildActivity(com.Valralix.appm.appm.activityclass.DashboardActivity.class).get();
        d.drawerLayout = new DrawerLayout(d);
        d.drawerLayout.addView(new View(d), new DrawerLayout.LayoutParams(9, -1, 3));
        // Kind 8 opens the drawer.
        new ActivityNavClickListener(d, 8).onClick(null);
        assertTrue(d.drawerLayout.isDrawerOpen(3));
        // Kind 1 with a checked state of true stores firebaseAllow as true.
        new DashboardCheckedListener(d, 1).onCheckedChanged(null, true);
        assertTrue(Prefs.getPrefs(d).getBoolean("firebaseAllow", false));
    }

    @Test
    public void titles() {
        // Type 1 and type 2 give the two titles.
        for (int type = 1; type < 3; type++) {
            Activity a = open(GameValuesActivity.class, new Intent().putExtra(context().getString(R.string.game_values_type), type));
            assertEquals(type == 1 ? "Game Rates" : "Star Line Rates", ((TextView) a.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(DesawarTurnaActivity.class.getName(), click(open(DisawarActivity.class, null), R.id.desawar_games).getComponent().getClassName());
    }
}
