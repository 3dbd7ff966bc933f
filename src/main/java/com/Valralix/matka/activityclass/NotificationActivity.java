package com.Valralix.matka.activityclass;

public class NotificationActivity extends androidx.appcompat.app.AppCompatActivity {
}
