/*
 * Shows one fixed web page in a full-screen WebView, with the toolbar and heading text hidden.
 * onCreate sets up the status bar, the refresh layout and the WebView settings, then starts the
 * page load. Pulling down reloads the same WebView. Link handling goes to a
 * UrlOverrideWebViewClient built with the value 2.
 */
package com.Valralix.matka.activityclass;

import app.callbacks.UrlOverrideWebViewClient;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Valralix.matka.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;

    /** This screen's own refresh layout. */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The single View parameter matches the signature Android needs for a method named in a
     * layout's onClick attribute; the view itself is ignored.
     */
    public void GoBack(View view) {
        finish(); // Close current activity and go back
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));

        // Initialize swipeRefresh
        swipeRefresh = findViewById(R.id.refereshlayout);
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.grey),
                getResources().getColor(R.color.grey));

        toolbar = findViewById(R.id.home);
        // The toolbar starts hidden, so its navigation listener only acts if something makes the
        // toolbar visible again.
        toolbar.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(v -> finish());


        TextView textView = findViewById(R.id.for_heading);
        textView.setVisibility(View.GONE);

        WebView webView = findViewById(R.id.web_heading);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Enable caching
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);

        // Stops the WebView from taking focus, both from touch and from key navigation.
        webView.setFocusableInTouchMode(false);
        webView.setFocusable(false);

        String url ="https://portal.example/";

        // Enable media autoplay
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Load the page
        webView.loadUrl(url);

        // Set SwipeRefreshLayout listener
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is not turned off here, so it stays showing until other code
                // clears it.
                webView.reload();
            }
        });
        webView.setWebViewClient(new UrlOverrideWebViewClient(2));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so each menu selection counts as handled, but only the home
        // item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
