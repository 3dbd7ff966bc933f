/*
 * Runs a coin transfer in two requests. Verify sends the saved token and the typed number as an
 * enqueued call handled by TransferVerifyCallback. Transfer sends token, number and amount through
 * SignInTask.send on a new thread. A MultiTextWatcher with code 0 watches the number field, and
 * the watcher and the verify callback are both handed this activity, whose views sit in public
 * fields.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;
import com.google.android.material.button.MaterialButton;

import api.ApiClientProvider;
import app.callbacks.ClickActionListener;
import app.callbacks.MultiTextWatcher;
import app.callbacks.SignInTask;
import app.callbacks.TransferVerifyCallback;
import app.storage.Prefs;
import app.ui.TitleBar;

/**
 * Coin transfer: the recipient's number is verified, then an amount is sent and the server's message shown.
 */
public class TCoinActivity extends AppCompatActivity {
    public MaterialButton verifyButton, transferButton;
    public TextView amountLabel, userNameText;
    public EditText amountInput;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_t_coin, "Transfer Coins", new ClickActionListener(this, 6));
        EditText number = findViewById(R.id.number);
        verifyButton = findViewById(R.id.verify);
        amountLabel = findViewById(R.id.amount_label);
        amountInput = findViewById(R.id.amount);
        transferButton = findViewById(R.id.transfer);
        userNameText = findViewById(R.id.user_name);
        progressBar = findViewById(R.id.progress);
        number.addTextChangedListener(new MultiTextWatcher(this, 0));
        verifyButton.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // enqueue runs the request off the main thread and returns at once.
            // TransferVerifyCallback gets this activity for both of its arguments.
            ApiClientProvider.api().verifyTransfer(Prefs.getToken(this), number.getText().toString())
                    .enqueue(new TransferVerifyCallback(this, this));
        });
        transferButton.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // Both values are read on the main thread at click time, before the thread starts, so
            // later typing does not change what is sent. The amount goes as raw text and is not
            // parsed here.
            String phone = number.getText().toString(), amount = amountInput.getText().toString();
            new Thread(() -> SignInTask.send(this, progressBar,
                    ApiClientProvider.api().transferCoin(Prefs.getToken(this), phone, amount), d -> { })).start();
        });
    }
}
