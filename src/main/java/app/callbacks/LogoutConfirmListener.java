/*
 * Logs out when the dialog's YES is pressed. The stored token and the login flag are removed
 * first, then sign-in starts as the only screen.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.SignInActivity;

import app.storage.Prefs;

/**
 * YES of the logout dialog: ends the session and opens sign-in on a cleared task.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final DashboardActivity activity;

    public LogoutConfirmListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Prefs.clearSession(activity);
        Intent intent = new Intent(activity, SignInActivity.class);
        // Clearing the task removes the dashboard and everything under it, so back from sign-in
        // cannot reach a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
