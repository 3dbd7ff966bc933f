/*
 * Lets the user pick or type an amount and choose a payment app, then hands a UPI pay link to that
 * app. Preset buttons are built at runtime, each with its own AddCoinClickListener kind. The radio
 * group feeds PaymentRadioListener, and handleSubmit reads paymentMethod and amountInput when a
 * request is made.
 */
package com.Valralix.matka.activityclass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.AddCoinClickListener;
import app.callbacks.ClickActionListener;
import app.callbacks.PaymentRadioListener;
import app.payment.PaymentMethod;
import app.ui.TitleBar;

/**
 * Add coins: an amount (typed or a preset), then a UPI pay request to the chosen payment app.
 */
public class AddCoinActivity extends AppCompatActivity {
    /**
     * Static, so every instance sends the same request code with the pay intent.
     */
    public static int requestCode = 1;
    /**
     * Stays ALL until the user picks another app, so the first request goes through the chooser.
     */
    public PaymentMethod paymentMethod = PaymentMethod.ALL;
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_add_coin, "Add Coins", new ClickActionListener(this, 0));
        amountInput = findViewById(R.id.amount);
        String[] amounts = {"200", "500", "1000", "1500", "2000", "3000", "5000", "10000", "20000", "3000", "5000", "10000"};
        // Parallel to amounts: button i shows amounts[i] and gets kind options[i]. The loop runs
        // over options, so amounts must be at least as long as options.
        int[] options = {7, 13, 14, 0, 1, 2, 3, 11, 12, 15, 16, 17};
        GridLayout presets = findViewById(R.id.presets);
        for (int i = 0; i < options.length; i++) {
            Button b = new Button(this);
            b.setText(amounts[i]);
            b.setOnClickListener(new AddCoinClickListener(this, options[i]));
            presets.addView(b);
        }
        ((RadioGroup) findViewById(R.id.payment_group)).setOnCheckedChangeListener(new PaymentRadioListener(this, 0));
        // ids and actions are paired by index.
        int[] ids = {R.id.help, R.id.submit_add_coin, R.id.submit_add_coin_sl, R.id.pay_phonepe, R.id.pay_paytm, R.id.pay_any};
        int[] actions = {4, 5, 6, 8, 9, 10};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new AddCoinClickListener(this, actions[i]));
        }
    }

    public void setAmount(String amount) {
        amountInput.setText(amount);
    }

    /** Sends the amount to the payee through a UPI pay intent for paymentMethod's app. */
    public void handleSubmit(int id) {
        // Surrounding spaces are dropped, and only empty input is refused here.
        String amount = amountInput.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(this, "Enter an amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount goes into the link unencoded, so typing 500 gives am=500, next to the
        // payee_upi string and the encoded app name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=" + getString(R.string.payee_upi)
                + "&pn=" + Uri.encode(getString(R.string.app_name)) + "&am=" + amount + "&cu=INR"));
        // A null package, which ALL has, leaves the intent open to any app that handles it.
        intent.setPackage(paymentMethod.packageName);
        try {
            // ALL wraps the intent in a chooser. A named app that is not installed throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            startActivityForResult(paymentMethod.packageName == null ? Intent.createChooser(intent, "Pay with") : intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No payment app found", Toast.LENGTH_SHORT).show();
        }
    }
}
