package com.Valralix.matka.activityclass;

public class LanguageActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void applyLanguage(android.app.Activity activity, String code) { }
}
