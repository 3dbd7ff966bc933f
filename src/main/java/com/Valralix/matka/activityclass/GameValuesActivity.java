package com.Valralix.matka.activityclass;

public class GameValuesActivity extends androidx.appcompat.app.AppCompatActivity {
}
