/*
 * Shows a fixed payment-method notice. It puts up the titled layout with its heading and a
 * ClickActionListener built with code 2, then writes constant text into the body view.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;
import app.ui.TitleBar;

/**
 * Says which payment methods add coins.
 */
public class PMethodActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_titled, "Payment Method", new ClickActionListener(this, 2));
        ((TextView) findViewById(R.id.body)).setText("Add coins with Google Pay, PhonePe, Paytm or any UPI app.");
    }
}
