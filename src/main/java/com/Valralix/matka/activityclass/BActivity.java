package com.Valralix.matka.activityclass;

public class BActivity extends androidx.appcompat.app.AppCompatActivity {
}
