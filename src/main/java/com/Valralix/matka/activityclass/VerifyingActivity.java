/*
 * Checks the verification code for a phone number. Submit shows the progress bar and enqueues
 * verifyUser with the phone extra and the typed code, and VerifyUserCallback, built from this
 * activity, handles the reply. NetworkMonitor and YourService drive the status label, with the
 * receiver active only between onResume and onPause.
 */
package com.Valralix.matka.activityclass;

import android.content.*;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import com.Valralix.matka.shareprefclass.YourService;
import api.ApiClientProvider;
import app.callbacks.*;
import network.NetworkMonitor;

/** Verifies the code sent to the intent's "phone" (VerifyUserCallback); network status shown. */
public class VerifyingActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public EditText codeInput;
    public IntentFilter intentFilter = new IntentFilter("checkingInternet");

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_verifying);
        codeInput = findViewById(R.id.code);
        progressBar = findViewById(R.id.progress);
        new NetworkMonitor(findViewById(R.id.status_textView));
        startService(new Intent(this, YourService.class));
        findViewById(R.id.submit).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // The phone is read from the intent on every click rather than cached. The code is
            // sent as typed, with no length or format check here.
            ApiClientProvider.api().verifyUser(getIntent().getStringExtra("phone"), codeInput.getText().toString())
                    .enqueue(new VerifyUserCallback(this));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On Android 13 and later the receiver goes through NotificationHelper; earlier versions
        // call registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerVerifyingReceiver(this, NetworkMonitor.receiver, intentFilter);
        } else {
            registerReceiver(NetworkMonitor.receiver, intentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(NetworkMonitor.receiver);
    }
}
