/*
 * Shows the rates screen, choosing its heading from an int extra.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;
import app.ui.TitleBar;

/** Rates: type extra 1 game rates, 2 star line rates. */
public class GameValuesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key comes from a string resource. With no extra, the default 1 gives the game
        // rates heading, and so does any value other than 2.
        int type = getIntent().getIntExtra(getString(R.string.game_values_type), 1);
        TitleBar.show(this, R.layout.activity_titled, type == 2 ? "Star Line Rates" : "Game Rates", new ActivityNavClickListener(this, 2));
    }
}
