/*
 * Lets the user pick English or Hindi. choose applies the locale to this activity's resources,
 * stores the code and a set flag in preferences, then moves to WelcomeActivity and closes itself.
 * applyLanguage is public and static and takes any Activity, so it can reapply a stored code
 * outside this screen.
 */
package com.Valralix.matka.activityclass;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

import java.util.Locale;

import app.storage.Prefs;

/**
 * The language choice: the chosen language is applied and saved, and the app starts again from the
 * welcome screen.
 */
public class LanguageActivity extends AppCompatActivity {

    /**
     * Sets both the JVM default locale and the resource configuration, so later getString calls
     * and locale-sensitive formatting follow the code. Views already showing text keep what they
     * were given.
     */
    public static void applyLanguage(Activity activity, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void choose(String code) {
        applyLanguage(this, code);
        // Both keys go in one edit. apply writes them to disk asynchronously but updates the
        // in-memory preferences at once.
        Prefs.getPrefs(this).edit().putBoolean("IsLanguageSet", true).putString("SelectedLanguage", code).apply();
        startActivity(new Intent(this, WelcomeActivity.class));
        // finish drops this screen from the back stack, so Back from the welcome screen does not
        // return to the picker.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        findViewById(R.id.english).setOnClickListener(v -> choose("en"));
        findViewById(R.id.hindi).setOnClickListener(v -> choose("hi"));
    }
}
