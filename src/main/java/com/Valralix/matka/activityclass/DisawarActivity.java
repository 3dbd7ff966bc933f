package com.Valralix.matka.activityclass;

public class DisawarActivity extends androidx.appcompat.app.AppCompatActivity {
}
