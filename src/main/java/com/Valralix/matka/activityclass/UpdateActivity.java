package com.Valralix.matka.activityclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;

/**
 * Asks for the newer version; the button opens the update link that the version check passed.
 */
public class UpdateActivity extends AppCompatActivity {
    public String updateLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        updateLink = getIntent().getStringExtra("updateLink");
        findViewById(R.id.update_button).setOnClickListener(new ActivityNavClickListener(this, 5));
    }
}
