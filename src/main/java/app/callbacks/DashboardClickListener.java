/*
 * Handles dashboard taps, with the integer kind picking one of three actions: opening
 * notifications, dismissing the notice dialog, or opening the navigation drawer.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.NotificationActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 1:
                // Sets noticeShown to true in the private MyPref file, then dismisses the dialog
                // held by the activity. That dialog must already exist on the activity when this
                // runs.
                SharedPreferences.Editor spEditor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
                spEditor.putBoolean("noticeShown", true);
                spEditor.apply();
                activity.noticeDialog.dismiss();
                break;
            // Kind 2 and any other value open the drawer from the start edge, which is the left in
            // left-to-right layouts and the right in right-to-left ones.
            case 2:
                activity.drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                activity.drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }
}
