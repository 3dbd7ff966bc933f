/*
 * Shows a bet screen for the game mode in the intent and keeps an options label in step with a
 * radio group. refreshOptions runs once at creation, and a PaymentRadioListener built with code 1
 * is attached to the group afterwards.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import app.callbacks.PaymentRadioListener;

/** Playing a market in the intent's game mode; shows the options of the checked choice. */
public class PlayingActivity extends AppCompatActivity {
    public int gameMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        // With no extra the mode is 1, the same value TurnamentActivity sends for single play.
        gameMode = getIntent().getIntExtra("gameMode", 1);
        refreshOptions();
        ((RadioGroup) findViewById(R.id.choice)).setOnCheckedChangeListener(new PaymentRadioListener(this, 1));
    }

    public void refreshOptions() {
        // Any checked id other than jodi, including none (-1), falls back to the single range
        // text.
        boolean jodi = ((RadioGroup) findViewById(R.id.choice)).getCheckedRadioButtonId() == R.id.jodi;
        ((TextView) findViewById(R.id.options)).setText(jodi ? "Jodi: 00 to 99" : "Single: 0 to 9");
    }
}
