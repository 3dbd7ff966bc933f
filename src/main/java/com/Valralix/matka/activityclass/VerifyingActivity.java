package com.Valralix.matka.activityclass;

public class VerifyingActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.widget.ProgressBar progressBar;
}
