/*
 * Shows and edits the user's name and email. The fields start from the stored userName and
 * ClientMail values. Edit enables them and swaps itself for Save. Save enqueues updateProfile with
 * the token and both values, handing the reply to ProfileUpdateCallback together with the name
 * sent. Like the help screen, it starts YourService and listens for checkingInternet between
 * onResume and onPause through NetworkMonitor.receiver.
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
import app.storage.Prefs;
import network.NetworkMonitor;

/** Name and email, locked until Edit; Save sends them to ProfileUpdateCallback; network status shown. */
public class UserInfoActivity extends AppCompatActivity {
    public View saveButton, editButton;
    public EditText nameInput, emailInput;
    public ProgressBar progressBar;
    public IntentFilter intentFilter = new IntentFilter("checkingInternet");

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_user_info);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 10));
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        editButton = findViewById(R.id.edit);
        saveButton = findViewById(R.id.submit);
        progressBar = findViewById(R.id.progress);
        // An empty string is the default when nothing is stored, so the fields start blank until a
        // value is saved.
        nameInput.setText(Prefs.getPrefs(this).getString("userName", ""));
        emailInput.setText(Prefs.getPrefs(this).getString("ClientMail", ""));
        new NetworkMonitor(findViewById(R.id.status_textView));
        startService(new Intent(this, YourService.class));
        // Edit only unlocks the fields and swaps the buttons; no code in this class reverses that.
        editButton.setOnClickListener(v -> {
            nameInput.setEnabled(true);
            emailInput.setEnabled(true);
            editButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
        });
        saveButton.setOnClickListener(v -> {
            // The name is read once and passed both to the request and to ProfileUpdateCallback.
            // The callback therefore gets exactly the value sent, even if the field changes before
            // the reply.
            String name = nameInput.getText().toString();
            progressBar.setVisibility(View.VISIBLE);
            ApiClientProvider.api().updateProfile(Prefs.getToken(this), name, emailInput.getText().toString())
                    .enqueue(new ProfileUpdateCallback(this, this, name));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerUserInfoReceiver(this, NetworkMonitor.receiver, intentFilter);
        } else {
            registerReceiver(NetworkMonitor.receiver, intentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: each resume registers and each pause unregisters, so this activity
        // never holds the receiver twice.
        unregisterReceiver(NetworkMonitor.receiver);
    }
}
