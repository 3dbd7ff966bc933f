/*
 * Handles checked-state changes for dashboard compound buttons, with the integer kind fixed at
 * construction choosing the branch. Kind 0 saves the new state to preferences. Every other kind
 * forwards the change to a static handler on a dashboard activity class from a different package,
 * so the target must be of that class.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.Valralix.matka.activityclass.DashboardActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.Prefs;

public final class DashboardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final AppCompatActivity target;

    public DashboardCheckedListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) target;
                SharedPreferences.Editor editor = Prefs.getPrefs(activity).edit();
                editor.putBoolean("firebaseAllow", isChecked);
                // apply writes to disk asynchronously, so the callback returns without waiting for
                // the save.
                editor.apply();
                break;
            }
            default:
                com.Valralix.appm.appm.activityclass.DashboardActivity.handleCheckedChange((com.Valralix.appm.appm.activityclass.DashboardActivity) target, buttonView, isChecked);
                break;
        }
    }
}
