package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;
import com.Valralix.matka.responseclass.DataLogIN;
import com.google.android.material.button.MaterialButton;

import api.ApiClientProvider;
import app.callbacks.ClickActionListener;
import app.callbacks.MultiTextWatcher;
import app.callbacks.TransferVerifyCallback;
import app.storage.Prefs;
import app.ui.TitleBar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Coin transfer: the recipient's number is verified, then an amount is sent; it takes that reply.
 */
public class TCoinActivity extends AppCompatActivity implements Callback<DataLogIN> {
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
            ApiClientProvider.api().verifyTransfer(Prefs.getToken(this), number.getText().toString())
                    .enqueue(new TransferVerifyCallback(this, this));
        });
        transferButton.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            ApiClientProvider.api().transferCoin(Prefs.getToken(this), number.getText().toString(),
                    amountInput.getText().toString()).enqueue(this);
        });
    }

    @Override
    public void onResponse(Call<DataLogIN> call, Response<DataLogIN> response) {
        progressBar.setVisibility(View.GONE);
        DataLogIN reply = response.body();
        if (reply == null) {
            Toast.makeText(this, R.string.we_re_sorry_something_went_wrong_please_again_later, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, reply.getMessage(), Toast.LENGTH_SHORT).show();
        if (reply.getCode().equalsIgnoreCase("505")) {
            Prefs.clearSession(this);
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        }
    }

    @Override
    public void onFailure(Call<DataLogIN> call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.failed, Toast.LENGTH_SHORT).show();
    }
}
