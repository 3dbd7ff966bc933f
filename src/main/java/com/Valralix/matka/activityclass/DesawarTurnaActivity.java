package com.Valralix.matka.activityclass;

public class DesawarTurnaActivity extends androidx.appcompat.app.AppCompatActivity {
}
