package tasks;

import android.content.Intent;

import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.WelcomeActivity;

/**
 * Work posted to run later. Kind 6: the welcome screen moves on to sign-in.
 */
public final class DelayedRunnable implements Runnable {
    public final WelcomeActivity activity;
    public final int kind;

    public DelayedRunnable(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            activity.startActivity(new Intent(activity, SignInActivity.class));
            activity.finish();
        }
    }
}
