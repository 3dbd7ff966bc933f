/*
 * Serves the dashboard's navigation drawer, bottom navigation, toolbar menu and pull-to-refresh
 * from one class. Drawer and bottom-navigation selections share onNavigationItemSelected, which
 * dispatches on the item id and ignores the kind field; only the toolbar handler reads kind. Many
 * branches start another screen with an integer extra stored under a string-resource key. Wallet
 * items instead switch the dashboard's static view pager to page 2. Refresh checks connectivity
 * and, when online, re-issues the dashboard's server requests.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.BActivity;
import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.GameValuesActivity;
import com.Valralix.matka.activityclass.LanguageActivity;
import com.Valralix.matka.activityclass.NewPassActivity;
import com.Valralix.matka.activityclass.NotificationActivity;
import com.Valralix.matka.activityclass.TakeOutActivity;
import com.Valralix.matka.activityclass.UPIDActivity;
import com.Valralix.matka.activityclass.UserHelpActivity;
import com.Valralix.matka.activityclass.UserInfoActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;
import com.Valralix.matka.shareprefclass.YourService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import api.ApiClientProvider;
import app.storage.Prefs;
import data.ResultCallback;

public final class DashboardMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Read only by onMenuItemClick, where 2 selects the variant that reports unknown ids as
     * unhandled.
     */
    public final int kind;
    public final DashboardActivity activity;

    public DashboardMenuListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // ids of the drawer menu items
        switch (menuItem.getItemId()) {
            // Bid history and win history open the same history screen, sending 200 and 100
            // respectively under the type key.
            case R.id.nav_bid_history: {
                Intent intent = new Intent(activity, WonHistoryActivity.class);
                intent.putExtra(activity.getString(R.string.type), 200);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_password: {
                // Reads the phone number and sign-in token from the appName preferences. Either
                // slot is null when its key was never saved, and the two-element array travels as
                // one extra.
                String[] phoneOtpData = {activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber", null), activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null)};
                Intent intent = new Intent(activity, NewPassActivity.class);
                intent.putExtra(activity.getString(R.string.new_pass_mode), 1);
                intent.putExtra(activity.getString(R.string.phone_token), phoneOtpData);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_help:
                activity.startActivity(new Intent(activity, UserHelpActivity.class));
                break;
            // Game rates and star-line rates share one screen, sending 1 and 2 respectively under
            // the game_values_type key.
            case R.id.nav_game_rates: {
                Intent intent = new Intent(activity, GameValuesActivity.class);
                intent.putExtra(activity.getString(R.string.game_values_type), 1);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_home:
                activity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_star_line_rates: {
                Intent intent = new Intent(activity, GameValuesActivity.class);
                intent.putExtra(activity.getString(R.string.game_values_type), 2);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_language:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            // Asks for confirmation instead of logging out directly: YES runs
            // LogoutConfirmListener with the activity, and NO uses CancelDialogListener. The
            // buttons are restyled only after show(), because getButton returns null until the
            // dialog has been shown.
            case R.id.nav_logout: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = activity.getString(R.string.logout);
                builder.setTitle(title);
                builder.setMessage(activity.getString(R.string.logout_message));
                LogoutConfirmListener logoutListener = new LogoutConfirmListener(activity);
                builder.setPositiveButton("YES", logoutListener);
                CancelDialogListener cancelListener = new CancelDialogListener();
                builder.setNegativeButton("NO", cancelListener);
                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.dialog_background));
                // setLayout takes raw pixels, so the width is fixed at 900 pixels and the height
                // wraps the content. Like the button styling, this is applied after show().
                dialog.getWindow().setLayout(900, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.drawerLayout.closeDrawers();
                break;
            }
            case R.id.nav_bank:
                activity.startActivity(new Intent(activity, BActivity.class));
                break;
            // The three payment-app items open one screen and send 3, 1 and 2 under the upi_type
            // key, for this item and the two after it in that order.
            case R.id.nav_upi_paytm: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(R.string.upi_type), 3);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_upi_gpay: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(R.string.upi_type), 1);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_upi_phonepe: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(R.string.upi_type), 2);
                activity.startActivity(intent);
                break;
            }
            // A VIEW intent with no explicit target, so the system chooses which app opens the
            // store page.
            case R.id.nav_rate: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_profile:
                activity.startActivity(new Intent(activity, UserInfoActivity.class));
                break;
            // Uses the activity's share text and link only when both are non-empty; otherwise it
            // falls back to a fixed download message. The SEND action with type text/plain lets
            // any sharing app receive the text.
            case R.id.nav_share: {
                String shareMessage;
                String shareText = activity.shareText;
                if (shareText.isEmpty() || activity.shareLink.isEmpty()) {
                    shareMessage = "Download app:\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID";
                } else {
                    shareMessage = shareText + "\n" + activity.shareLink;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareMessage);
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            }
            // Switches the dashboard's static view pager to page 2 with smooth scrolling instead
            // of starting a new screen. The toolbar and tab listeners target the same page.
            case R.id.nav_wallet:
                DashboardActivity.viewPager.setCurrentItem(2, true);
                break;
            case R.id.nav_win_history: {
                Intent intent = new Intent(activity, WonHistoryActivity.class);
                intent.putExtra(activity.getString(R.string.type), 100);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_withdraw:
                activity.startActivity(new Intent(activity, TakeOutActivity.class));
                break;
            default:
                break;
        }
        // Runs after every branch, unknown ids included, so the drawer closes on any selection.
        // Returning true marks every item as handled, which also shows it as selected.
        activity.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.activity;
        switch (kind) {
            case 2: {
                // menu_wallet and menu_add_coin both switch to page 2, and menu_notifications opens
                // notifications. Any other id returns false, so the event is passed on.
                int itemId = menuItem.getItemId();
                // Example: add-coin passes this test, fails the notifications test, fails the
                // add-coin exclusion and so falls through to page 2. Wallet skips the whole block
                // and goes straight to page 2.
                if (itemId != R.id.menu_wallet) {
                    if (itemId == R.id.menu_notifications) {
                        context.startActivity(new Intent(context, NotificationActivity.class));
                        return true;
                    }
                    if (itemId != R.id.menu_add_coin) {
                        return false;
                    }
                }
                DashboardActivity.viewPager.setCurrentItem(2, true);
                return true;
            }
            // Other kinds act only on notifications and add-coin, do nothing for wallet, and still
            // return true for every id, consuming it.
            default: {
                if (menuItem.getItemId() == R.id.menu_notifications) {
                    context.startActivity(new Intent(context, NotificationActivity.class));
                } else if (menuItem.getItemId() == R.id.menu_add_coin) {
                    DashboardActivity.viewPager.setCurrentItem(2, true);
                }
                return true;
            }
        }
    }

    @Override
    public void onRefresh() {
        // When online, refreshes the user status and shows progress. It then enqueues the main and
        // star-line tournament requests with the stored token and an empty second argument.
        // Finally it reloads app data and user details. Offline, only a toast appears and nothing
        // is requested.
        if (YourService.isConnected(activity)) {
            activity.checkUserStatusMethod();
            activity.progressView.setVisibility(View.VISIBLE);
            ApiClientProvider.api().MainTournamentList(Prefs.getToken(activity), "").enqueue(new ResultCallback(4, activity, activity));
            activity.swipeRefreshLayout.setRefreshing(true);
            ApiClientProvider.api().slTurnament(Prefs.getToken(activity), "").enqueue(new SlTournamentCallback(activity, activity));
            activity.loadAppData(activity);
            // The sign-in token comes from the appName preferences and is null if none was saved.
            activity.loadUserDetails(activity, activity.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
            return;
        }
        Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
