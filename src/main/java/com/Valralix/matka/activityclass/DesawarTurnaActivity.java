/*
 * Opens the Desawar markets screen with one TitleBar.show call. That call gets the shared titled
 * layout, its heading and a ClickActionListener built from this activity and code 1.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;
import app.ui.TitleBar;

/** Desawar markets: a title and back. */
public class DesawarTurnaActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_titled, "Desawar Games", new ClickActionListener(this, 1));
    }
}
