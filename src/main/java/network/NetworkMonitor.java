package network;

import android.widget.TextView;

import app.receivers.ConnectivityReceiver;

/**
 * Holds the receiver that the current screen registers for the connection state; a new screen's
 * monitor replaces it.
 */
public final class NetworkMonitor {
    public static ConnectivityReceiver receiver;

    public NetworkMonitor(TextView statusTextView) {
        receiver = new ConnectivityReceiver(statusTextView);
    }
}
