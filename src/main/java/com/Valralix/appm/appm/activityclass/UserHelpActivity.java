/*
 * Re-routes the inherited screen's back button through ActivityNavClickListener kind 11 to
 * handleClick.
 */
package com.Valralix.appm.appm.activityclass;

import android.os.Bundle;
import android.view.View;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;

/** The matka screen in the appm package; back goes through handleClick. */
public class UserHelpActivity extends com.Valralix.matka.activityclass.UserHelpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so that the layout holding back exists; this listener
        // replaces any listener set there.
        findViewById(R.id.back).setOnClickListener(new ActivityNavClickListener(this, 11));
    }

    public static void handleClick(UserHelpActivity activity, View view) {
        activity.onBackPressed();
    }
}
