/*
 * Holds the sign-in form and wires three buttons. Submit and website get ClickActionListener
 * instances with codes 5 and 15; each is handed this activity and so can reach its public inputs
 * and progress view. The link button opens registration directly.
 */
package com.Valralix.matka.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.Valralix.matka.R;
import app.callbacks.ClickActionListener;

/** Sign in by phone and password (SignInTask); links to registration and the website. */
public class SignInActivity extends AppCompatActivity {
    public View progressView;
    public EditText phoneInput, passwordInput;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_sign_in);
        phoneInput = findViewById(R.id.phone);
        passwordInput = findViewById(R.id.password);
        progressView = findViewById(R.id.progress);
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(this, 5));
        findViewById(R.id.website).setOnClickListener(new ClickActionListener(this, 15));
        // No extras are passed, and this activity stays on the back stack under registration.
        findViewById(R.id.link).setOnClickListener(v -> startActivity(new Intent(this, RegistrationActivity.class)));
    }
}
