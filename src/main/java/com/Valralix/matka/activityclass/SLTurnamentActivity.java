package com.Valralix.matka.activityclass;

public class SLTurnamentActivity extends androidx.appcompat.app.AppCompatActivity {
}
