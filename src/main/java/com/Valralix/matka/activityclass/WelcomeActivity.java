/*
 * Entry screen that sends the user on based on values saved in the "appName" preferences, checked
 * in a fixed order. If no language has been chosen it opens LanguageActivity; if the user is
 * signed in it opens DashboardActivity; in both cases it finishes before any layout is built.
 * Otherwise it applies the saved language, forces light mode, shows the welcome layout, starts the
 * network monitor and YourService, and asks the server for app_version.php, passing the reply to
 * GenericListener with the value 22. scheduleStart posts a DelayedRunnable after two seconds. The
 * connectivity receiver comes from a static field on NetworkMonitor and is registered in onResume
 * and removed in onPause.
 */
package com.Valralix.matka.activityclass;

import api.ApiClientProvider;

import listeners.GenericListener;

import tasks.DelayedRunnable;

import app.callbacks.NotificationHelper;

import network.NetworkMonitor;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.Valralix.matka.R;
import com.Valralix.matka.shareprefclass.YourService;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WelcomeActivity extends AppCompatActivity {

    public static final int initialCode = 0;

    public IntentFilter intentFilter;
    public ProgressBar progressBar;
    public MaterialTextView statusTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigate to LanguageActivity if language is not set
        SharedPreferences sharedPreferences = getSharedPreferences("appName", MODE_PRIVATE);
        // The default is false, so a fresh install with nothing saved always goes to the language
        // screen first.
        boolean isLanguageSet = sharedPreferences.getBoolean("IsLanguageSet", false);

        if (!isLanguageSet) {
            Intent intent = new Intent(this, LanguageActivity.class);
            startActivity(intent);
            finish(); // Close WelcomeActivity
            return; // Exit onCreate() to prevent further execution
        }


        // If the user is already logged in, redirect to DashboardActivity
        boolean isLoggedIn = getSharedPreferences("appName", MODE_PRIVATE).getBoolean("signinSuccess", false);
        if (isLoggedIn) {
            Intent intent = new Intent(WelcomeActivity.this, DashboardActivity.class);
            // NEW_TASK together with CLEAR_TASK makes the dashboard the root of a fresh task, so
            // Back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // Load the saved language and apply it
        String languageCode = getSharedPreferences("appName", MODE_PRIVATE).getString("SelectedLanguage", null);
        // Null means no language was ever saved; the current locale is then kept.
        if (languageCode != null) {
            LanguageActivity.applyLanguage(this, languageCode);
        }
        // The night mode setting applies to the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_welcome);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        progressBar = findViewById(R.id.web_progress);
        statusTextView = findViewById(R.id.status_textView);

        // The new instance is not stored; onResume and onPause use the static
        // NetworkMonitor.receiver instead.
        new NetworkMonitor(statusTextView);

        intentFilter = new IntentFilter();
        intentFilter.addAction("checkingInternet"); // make sure action is same

        startService(new Intent(WelcomeActivity.this, YourService.class));

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiClientProvider.baseUrl + "app_version.php")
                .build();

        // OkHttp runs the request on its own thread and calls the listener on a background thread,
        // not on the UI thread.
        client.newCall(request).enqueue(new GenericListener(this, 22));
    }

    /**
     * new Handler() with no arguments binds to the calling thread's Looper, so this must be called
     * from a thread that has one, such as the main thread; the runnable fires after 2000 ms.
     */
    public static void scheduleStart(WelcomeActivity activity) {
        new Handler().postDelayed(new DelayedRunnable(activity, 6), 2000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // When onCreate calls finish before returning, Android goes straight to onDestroy and
        // skips onResume and onPause, so this never runs with intentFilter still null.
        unregisterReceiver(NetworkMonitor.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The registerReceiver overload that takes export flags exists only from API 33, so older
        // releases use the plain call. onResume also follows onRestart, so it alone registers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerWelcomeReceiver(this, NetworkMonitor.receiver, intentFilter);
        } else {
            registerReceiver(NetworkMonitor.receiver, intentFilter);
        }
    }

}
