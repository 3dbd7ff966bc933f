/*
 * Sets up the Desawar hub. It puts up the titled layout with a navigation listener, then wires
 * three buttons that each start another screen.
 */
package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;
import app.ui.TitleBar;

/** Desawar: buttons to its bid (500) and win (600) histories and its markets. */
public class DisawarActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_disawar, "Desawar", new ActivityNavClickListener(this, 1));
        // One listener serves both history buttons and tells them apart by the clicked view's id.
        // bid_history sends type 500, and any other view (here win_history) sends 600, under the
        // key held in the type string resource.
        View.OnClickListener history = v -> startActivity(new Intent(this, WonHistoryActivity.class)
                .putExtra(getString(R.string.type), v.getId() == R.id.bid_history ? 500 : 600));
        findViewById(R.id.bid_history).setOnClickListener(history);
        findViewById(R.id.win_history).setOnClickListener(history);
        findViewById(R.id.desawar_games).setOnClickListener(v -> startActivity(new Intent(this, DesawarTurnaActivity.class)));
    }
}
