package com.Valralix.matka.activityclass;

public class PlayingActivity extends androidx.appcompat.app.AppCompatActivity {
    public int gameMode;
    public void refreshOptions() { }
}
