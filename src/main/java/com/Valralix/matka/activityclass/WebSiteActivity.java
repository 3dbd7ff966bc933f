package com.Valralix.matka.activityclass;

import android.os.Bundle;

import com.Valralix.matka.R;

import app.callbacks.ClickActionListener;

/** The website: the same screen as WebViewActivity under a second name, with its own back listener. */
public class WebSiteActivity extends WebViewActivity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 11));
    }
}
