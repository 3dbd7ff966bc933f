/*
 * Shows the help screen with a live connection label. onCreate gives the status text view to a
 * NetworkMonitor and starts YourService, which broadcasts checkingInternet. The shared
 * NetworkMonitor.receiver listens for that action from onResume to onPause, so updates arrive only
 * while the screen is in front.
 */
package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;
import com.Valralix.matka.shareprefclass.YourService;

import app.callbacks.ActivityNavClickListener;
import app.callbacks.NotificationHelper;
import app.ui.TitleBar;
import network.NetworkMonitor;

/** Help: a title, back and the network status. */
public class UserHelpActivity extends AppCompatActivity {
    public final IntentFilter intentFilter = new IntentFilter("checkingInternet");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_titled, "Help", new ActivityNavClickListener(this, 6));
        new NetworkMonitor(findViewById(R.id.status_textView));
        startService(new Intent(this, YourService.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // From Android 13 the receiver is registered through NotificationHelper; older releases
        // use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerUserHelpReceiver(this, NetworkMonitor.receiver, intentFilter);
        } else {
            registerReceiver(NetworkMonitor.receiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(NetworkMonitor.receiver);
    }
}
