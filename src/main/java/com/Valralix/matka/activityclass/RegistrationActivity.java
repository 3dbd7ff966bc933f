/*
 * Holds the registration form. The three inputs and the progress view go into public fields, and
 * submit gets a ClickActionListener built with this activity and code 3.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import app.callbacks.ClickActionListener;

/** Registers name, phone and password (RegistrationTask). */
public class RegistrationActivity extends AppCompatActivity {
    /**
     * These fields are public, and the submit listener receives this activity, so it can reach
     * them.
     */
    public View progressView;
    public EditText nameInput, phoneInput, passwordInput;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_registration);
        nameInput = findViewById(R.id.name);
        phoneInput = findViewById(R.id.phone);
        passwordInput = findViewById(R.id.password);
        progressView = findViewById(R.id.progress);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(this, 3));
    }
}
