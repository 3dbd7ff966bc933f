/*
 * Collects a new password and sends it with the phone and token pair from the intent. The request
 * runs through SignInTask.send on a new background thread.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import api.ApiClientProvider;
import app.callbacks.SignInTask;

/** Sends a new password with the {phone, token} the drawer passes; shows the server's message. */
public class NewPassActivity extends AppCompatActivity {
    public int mode;
    public String[] phoneToken;
    public EditText passwordInput;
    public View progressView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_new_pass);
        mode = getIntent().getIntExtra(getString(R.string.new_pass_mode), 0);
        // The intent must carry this array with the phone at index 0 and the token at index 1,
        // because the submit click reads both without a check.
        phoneToken = getIntent().getStringArrayExtra(getString(R.string.phone_token));
        passwordInput = findViewById(R.id.password);
        progressView = findViewById(R.id.progress);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The progress view is shown on the main thread before the thread starts, then handed
            // to SignInTask.send with the call. The empty lambda takes no action of its own on the
            // reply data.
            progressView.setVisibility(View.VISIBLE);
            String password = passwordInput.getText().toString();
            new Thread(() -> SignInTask.send(this, progressView,
                    ApiClientProvider.api().newPassword(phoneToken[0], phoneToken[1], password), d -> { })).start();
        });
    }
}
