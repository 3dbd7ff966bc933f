/*
 * Shows the bank details screen with the shared titled layout; back goes to an
 * ActivityNavClickListener of kind 0.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ActivityNavClickListener;
import app.ui.TitleBar;

/** Bank details: a title and back. */
public class BActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_titled, "Bank Details", new ActivityNavClickListener(this, 0));
    }
}
