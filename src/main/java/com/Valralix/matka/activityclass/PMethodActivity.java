package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;

/**
 * Says which payment methods add coins.
 */
public class PMethodActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled);
        ((TextView) findViewById(R.id.title)).setText("Payment Method");
        ((TextView) findViewById(R.id.body)).setText("Add coins with Google Pay, PhonePe, Paytm or any UPI app.");
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 2));
    }
}
