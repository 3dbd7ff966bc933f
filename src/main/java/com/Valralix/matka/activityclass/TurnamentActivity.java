package com.Valralix.matka.activityclass;

public class TurnamentActivity extends androidx.appcompat.app.AppCompatActivity {
}
