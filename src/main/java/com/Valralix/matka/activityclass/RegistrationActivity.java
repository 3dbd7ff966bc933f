package com.Valralix.matka.activityclass;

public class RegistrationActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.view.View progressView;
}
