/*
 * Sets up the star line screen. It puts up the titled layout with a ClickActionListener using code
 * 4, then makes both history buttons open WonHistoryActivity.
 */
package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;
import app.ui.TitleBar;

/** Star line: buttons to its bid (300) and win (400) histories. */
public class SLTurnamentActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_sl_turnament, "Star Line", new ClickActionListener(this, 4));
        // The shared listener picks the type by view id: bid_history sends 300, and win_history
        // (or any other view) sends 400. The Desawar screen uses 500 and 600 for the same pair.
        View.OnClickListener history = v -> startActivity(new Intent(this, WonHistoryActivity.class)
                .putExtra(getString(R.string.type), v.getId() == R.id.bid_history ? 300 : 400));
        findViewById(R.id.bid_history).setOnClickListener(history);
        findViewById(R.id.win_history).setOnClickListener(history);
    }
}
