package com.Valralix.matka.activityclass;

public class TableActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.widget.ProgressBar progressBar;
}
