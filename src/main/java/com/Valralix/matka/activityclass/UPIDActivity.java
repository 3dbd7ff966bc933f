package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;

/**
 * The withdrawal UPI id screen for the app that the type extra names: 1 Google Pay, 2 PhonePe, 3 Paytm.
 */
public class UPIDActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        int type = getIntent().getIntExtra(getString(R.string.upi_type), 1);
        ((TextView) findViewById(R.id.title)).setText(new String[] {"Google Pay", "PhonePe", "Paytm"}[type - 1] + " UPI id");
        ((TextView) findViewById(R.id.body)).setText("Withdrawals are paid to this UPI id.");
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 9));
    }
}
