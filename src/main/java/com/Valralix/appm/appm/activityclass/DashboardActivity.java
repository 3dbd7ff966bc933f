/*
 * Swaps two inherited dashboard listeners after the base onCreate has run. The menu button then
 * opens the drawer through handleClick, and the notification switch saves its state through
 * handleCheckedChange.
 */
package com.Valralix.appm.appm.activityclass;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;
import app.callbacks.DashboardCheckedListener;
import app.storage.Prefs;

/** The matka dashboard in the appm package; menu and switch go through the handlers. */
public class DashboardActivity extends com.Valralix.matka.activityclass.DashboardActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the base class's DashboardClickListener of kind 2 on the same button.
        findViewById(R.id.menu_button).setOnClickListener(new ActivityNavClickListener(this, 8));
        ((CompoundButton) headerUserName.getRootView().findViewById(R.id.notification_switch))
                .setOnCheckedChangeListener(new DashboardCheckedListener(this, 1));
    }

    public static void handleClick(DashboardActivity activity, View view) {
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // layouts.
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }

    public static void handleCheckedChange(DashboardActivity activity, CompoundButton button, boolean checked) {
        // The base onCreate reads this key, defaulting to true, to set the switch the next time
        // the dashboard opens.
        Prefs.getPrefs(activity).edit().putBoolean("firebaseAllow", checked).apply();
    }
}
