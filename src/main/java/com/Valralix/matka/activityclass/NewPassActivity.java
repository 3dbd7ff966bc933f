package com.Valralix.matka.activityclass;

public class NewPassActivity extends androidx.appcompat.app.AppCompatActivity {
}
