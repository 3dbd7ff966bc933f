package com.Valralix.matka.activityclass;

public class UPIDActivity extends androidx.appcompat.app.AppCompatActivity {
}
