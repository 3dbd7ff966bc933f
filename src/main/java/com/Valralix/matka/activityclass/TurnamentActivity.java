/*
 * Shows one market, titled by the gameName extra, with buttons for two play modes and its chart.
 * play starts PlayingActivity with mode 1 for single or 6 for jodi. The chart button opens
 * TableActivity on a URL built from the name.
 */
package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import app.callbacks.ActivityNavClickListener;
import app.ui.TitleBar;

/** A market: its name as the title, play in game mode 1 or 6, and its chart. */
public class TurnamentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String gameName = getIntent().getStringExtra("gameName");
        TitleBar.show(this, R.layout.activity_turnament, gameName, new ActivityNavClickListener(this, 4));
        findViewById(R.id.play_single).setOnClickListener(v -> play(1));
        findViewById(R.id.play_jodi).setOnClickListener(v -> play(6));
        // Uri.encode escapes the name for the query string, so a name such as Main Day becomes
        // Main%20Day.
        findViewById(R.id.chart).setOnClickListener(v -> startActivity(new Intent(this, TableActivity.class)
                .putExtra("chartUrl", "https://charts.example/chart?market=" + Uri.encode(gameName))));
    }

    private void play(int gameMode) {
        startActivity(new Intent(this, PlayingActivity.class).putExtra("gameMode", gameMode));
    }
}
