/*
 * Shows or hides one text view according to a broadcast's online flag.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Receives YourService's "checkingInternet" broadcast: the status text shows while offline and
 * hides while online.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final TextView statusTextView;

    public ConnectivityReceiver(TextView statusTextView) {
        this.statusTextView = statusTextView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra counts as offline, so the message shows.
        boolean online = intent.getBooleanExtra("online_status", false);
        // The text is rewritten on every broadcast, replacing whatever the view held before.
        statusTextView.setText("No internet connection");
        statusTextView.setVisibility(online ? View.GONE : View.VISIBLE);
    }
}
