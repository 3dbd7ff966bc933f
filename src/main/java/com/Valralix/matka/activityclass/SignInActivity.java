package com.Valralix.matka.activityclass;

public class SignInActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.view.View progressView;
}
