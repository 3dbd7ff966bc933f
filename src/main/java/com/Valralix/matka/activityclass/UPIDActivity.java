package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;
import app.ui.TitleBar;

/**
 * The withdrawal UPI id screen for the app that the type extra names: 1 Google Pay, 2 PhonePe, 3 Paytm.
 */
public class UPIDActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(getString(R.string.upi_type), 1);
        TitleBar.show(this, R.layout.activity_titled, new String[] {"Google Pay", "PhonePe", "Paytm"}[type - 1] + " UPI id", new ClickActionListener(this, 9));
        ((TextView) findViewById(R.id.body)).setText("Withdrawals are paid to this UPI id.");
    }
}
