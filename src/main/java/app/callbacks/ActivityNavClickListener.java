/*
 * Routes a click to one of several activities based on the integer kind fixed at construction, so
 * one listener class serves many screens. The target is stored as a plain AppCompatActivity and
 * cast inside each branch. The kind passed to the constructor must therefore match the target's
 * real class, or the click throws ClassCastException. Several kinds run the activity's back
 * handling, one opens an update link, and the rest hand the click to a static handler on the
 * target's class.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Valralix.appm.appm.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.BActivity;
import com.Valralix.matka.activityclass.DisawarActivity;
import com.Valralix.matka.activityclass.GameValuesActivity;
import com.Valralix.matka.activityclass.NotificationActivity;
import com.Valralix.matka.activityclass.TurnamentActivity;
import com.Valralix.matka.activityclass.UpdateActivity;
import com.Valralix.matka.activityclass.UserHelpActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public ActivityNavClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((BActivity) target).onBackPressed();
                break;
            case 1:
                ((DisawarActivity) target).onBackPressed();
                break;
            case 2:
                ((GameValuesActivity) target).onBackPressed();
                break;
            case 3:
                ((NotificationActivity) target).onBackPressed();
                break;
            case 4:
                ((TurnamentActivity) target).onBackPressed();
                break;
            // Opens the activity's update link with a generic VIEW intent, so the system picks the
            // app that handles it. A null or empty link shows a short toast instead, so Uri.parse
            // is never given a missing value.
            case 5: {
                UpdateActivity activity = (UpdateActivity) target;
                if (activity.updateLink == null || activity.updateLink.isEmpty()) {
                    Toast.makeText(activity, "Update link not available", Toast.LENGTH_SHORT).show();
                } else {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.updateLink)));
                }
                break;
            }
            case 6:
                ((UserHelpActivity) target).onBackPressed();
                break;
            // Kinds 7 to 10 and the default pass both the target and the clicked view to a static
            // handleClick on a same-named activity class in a different package. The target must
            // be that class, not the one imported at the top.
            case 7:
                com.Valralix.appm.appm.activityclass.BActivity.handleClick((com.Valralix.appm.appm.activityclass.BActivity) target, v);
                break;
            case 8:
                com.Valralix.appm.appm.activityclass.DashboardActivity.handleClick((DashboardActivity) target, v);
                break;
            case 9:
                com.Valralix.appm.appm.activityclass.DisawarActivity.handleClick((com.Valralix.appm.appm.activityclass.DisawarActivity) target, v);
                break;
            case 10:
                com.Valralix.appm.appm.activityclass.GameValuesActivity.handleClick((com.Valralix.appm.appm.activityclass.GameValuesActivity) target, v);
                break;
            default:
                com.Valralix.appm.appm.activityclass.UserHelpActivity.handleClick((com.Valralix.appm.appm.activityclass.UserHelpActivity) target, v);
                break;
        }
    }
}
