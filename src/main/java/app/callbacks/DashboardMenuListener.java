package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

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

/**
 * Only onMenuItemClick reads kind. Drawer selection and refresh behave the same for every kind.
 */
public final class DashboardMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardMenuListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        DashboardActivity activity = this.activity;
        // ids of the drawer menu items
        switch (menuItem.getItemId()) {
            case 2131296382: {
                Intent intent = new Intent(activity, WonHistoryActivity.class);
                intent.putExtra(activity.getString(2131820693), 200);
                activity.startActivity(intent);
                break;
            }
            case 2131296458: {
                // Either entry is null when its key is missing from the "appName" preferences.
                String[] phoneOtpData = {activity.getSharedPreferences("appName", 0).getString("phoneNumber", null), activity.getSharedPreferences("appName", 0).getString("SignInToken", null)};
                Intent intent = new Intent(activity, NewPassActivity.class);
                intent.putExtra(activity.getString(2131820593), 1);
                intent.putExtra(activity.getString(2131820822), phoneOtpData);
                activity.startActivity(intent);
                break;
            }
            case 2131296498:
                activity.startActivity(new Intent(activity, UserHelpActivity.class));
                break;
            case 2131296619: {
                Intent intent = new Intent(activity, GameValuesActivity.class);
                intent.putExtra(activity.getString(2131820724), 1);
                activity.startActivity(intent);
                break;
            }
            case 2131296645:
                activity.drawerLayout.closeDrawers();
                break;
            case 2131296650: {
                Intent intent = new Intent(activity, GameValuesActivity.class);
                intent.putExtra(activity.getString(2131820724), 2);
                activity.startActivity(intent);
                break;
            }
            case 2131296696:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            case 2131296723: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = activity.getString(2131820666);
                builder.setTitle(title);
                builder.setMessage(activity.getString(2131820580));
                LogoutConfirmListener logoutListener = new LogoutConfirmListener(activity);
                builder.setPositiveButton("YES", logoutListener);
                CancelDialogListener cancelListener = new CancelDialogListener();
                builder.setNegativeButton("NO", cancelListener);
                // The buttons are styled after show() because an AlertDialog creates its buttons
                // only when shown, and getButton returns null before that.
                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(-2).setTextColor(-16777216);
                dialog.getButton(-2).setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getButton(-1).setTextColor(-16777216);
                dialog.getButton(-1).setTypeface(Typeface.DEFAULT_BOLD);
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165589));
                // The width is fixed at 900 pixels whatever the screen size.
                dialog.getWindow().setLayout(900, -2);
                activity.drawerLayout.closeDrawers();
                break;
            }
            case 2131296724:
                activity.startActivity(new Intent(activity, BActivity.class));
                break;
            case 2131296725: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(2131820887), 3);
                activity.startActivity(intent);
                break;
            }
            case 2131296726: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(2131820887), 1);
                activity.startActivity(intent);
                break;
            }
            case 2131296727: {
                Intent intent = new Intent(activity, UPIDActivity.class);
                intent.putExtra(activity.getString(2131820887), 2);
                activity.startActivity(intent);
                break;
            }
            case 2131296896: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                activity.startActivity(intent);
                break;
            }
            case 2131296944:
                activity.startActivity(new Intent(activity, UserInfoActivity.class));
                break;
            case 2131296953: {
                String shareMessage;
                String shareText = activity.shareText;
                // Falls back to the default message when either the text or the link is empty.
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
            case 2131297110:
                DashboardActivity.viewPager.setCurrentItem(2, true);
                break;
            case 2131297123: {
                Intent intent = new Intent(activity, WonHistoryActivity.class);
                intent.putExtra(activity.getString(2131820693), 100);
                activity.startActivity(intent);
                break;
            }
            case 2131297129:
                activity.startActivity(new Intent(activity, TakeOutActivity.class));
                break;
            default:
                break;
        }
        // Runs for every id, including unknown ones. Returning true reports the selection as
        // handled.
        activity.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.activity;
        switch (kind) {
            case 2: {
                // Ids 2131296490 and 2131296893 both switch to page 2, and 2131296825 opens
                // notifications. Any other id returns false, so the event is passed on.
                int itemId = menuItem.getItemId();
                if (itemId != 2131296490) {
                    if (itemId == 2131296825) {
                        context.startActivity(new Intent(context, NotificationActivity.class));
                        return true;
                    }
                    if (itemId != 2131296893) {
                        return false;
                    }
                }
                DashboardActivity.viewPager.setCurrentItem(2, true);
                return true;
            }
            default: {
                // Returns true even for ids it does not recognise, so the event is never passed
                // on.
                if (menuItem.getItemId() == 2131296825) {
                    context.startActivity(new Intent(context, NotificationActivity.class));
                } else if (menuItem.getItemId() == 2131296893) {
                    DashboardActivity.viewPager.setCurrentItem(2, true);
                }
                return true;
            }
        }
    }

    @Override
    public void onRefresh() {
        DashboardActivity activity = this.activity;
        // When offline, only a toast is shown and no request is made.
        if (YourService.isConnected(activity)) {
            activity.checkUserStatusMethod();
            activity.progressView.setVisibility(View.VISIBLE);
            // The two tournament list requests run in parallel, and their callbacks arrive in no
            // fixed order.
            ApiClientProvider.api().MainTournamentList(Prefs.getToken(activity), "").enqueue(new ResultCallback(4, activity, activity));
            activity.swipeRefreshLayout.setRefreshing(true);
            ApiClientProvider.api().slTurnament(Prefs.getToken(activity), "").enqueue(new SlTournamentCallback(activity, activity));
            activity.loadAppData(activity);
            // The token is read from the "appName" preferences and is null when absent.
            activity.loadUserDetails(activity, activity.getSharedPreferences("appName", 0).getString("SignInToken", null));
            return;
        }
        Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
