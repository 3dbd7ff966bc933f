/*
 * Shows a chart page in a WebView. The layout goes through TitleBar.show with code 7, and the web
 * view gets a ProgressWebChromeClient built from this activity, whose progressBar field is public.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;
import app.callbacks.ProgressWebChromeClient;
import app.ui.TitleBar;

/** A market's chart: the page at the "chartUrl" extra, under a progress bar. */
public class TableActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_table, "Chart", new ClickActionListener(this, 7));
        progressBar = findViewById(R.id.progressBar);
        WebView web = findViewById(R.id.chart);
        web.setWebChromeClient(new ProgressWebChromeClient(this));
        // The URL is the chartUrl extra, which TurnamentActivity builds from the market name.
        web.loadUrl(getIntent().getStringExtra("chartUrl"));
    }
}
