package com.Valralix.matka.activityclass;

public class UserHelpActivity extends androidx.appcompat.app.AppCompatActivity {
}
