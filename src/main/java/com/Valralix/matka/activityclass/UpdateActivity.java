package com.Valralix.matka.activityclass;

public class UpdateActivity extends androidx.appcompat.app.AppCompatActivity {
    public String updateLink;
}
