/*
 * Re-routes the inherited screen's back button through ActivityNavClickListener kind 10 to
 * handleClick.
 */
package com.Valralix.appm.appm.activityclass;

import android.os.Bundle;
import android.view.View;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;

/** The matka screen in the appm package; back goes through handleClick. */
public class GameValuesActivity extends com.Valralix.matka.activityclass.GameValuesActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so that the layout holding back exists; this listener
        // replaces any listener set there.
        findViewById(R.id.back).setOnClickListener(new ActivityNavClickListener(this, 10));
    }

    public static void handleClick(GameValuesActivity activity, View view) {
        activity.onBackPressed();
    }
}
