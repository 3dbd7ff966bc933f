package com.Valralix.matka.activityclass;

public class PMethodActivity extends androidx.appcompat.app.AppCompatActivity {
}
