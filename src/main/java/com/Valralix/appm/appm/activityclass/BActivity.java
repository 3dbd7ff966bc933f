/*
 * Re-routes the inherited back button through ActivityNavClickListener kind 7 to handleClick.
 */
package com.Valralix.appm.appm.activityclass;

import android.os.Bundle;
import android.view.View;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;

/** The matka screen in the appm package; back goes through handleClick. */
public class BActivity extends com.Valralix.matka.activityclass.BActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set the layout and a kind 0 listener; a view keeps only
        // its last click listener.
        findViewById(R.id.back).setOnClickListener(new ActivityNavClickListener(this, 7));
    }

    public static void handleClick(BActivity activity, View view) {
        activity.onBackPressed();
    }
}
