package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all in the "appName" preferences.
 */
public final class Prefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("appName", Context.MODE_PRIVATE);
    }

    /** The session token, or null when nobody is signed in. */
    public static String getToken(Context context) {
        return getPrefs(context).getString("SignInToken", null);
    }

    public static void saveString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveToken(Context context, String token) {
        saveString(context, "SignInToken", token);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        getPrefs(context).edit().putBoolean("signinSuccess", loggedIn).apply();
    }

    /** Ends the session; the language choice and the other values stay. */
    public static void clearSession(Context context) {
        getPrefs(context).edit().remove("SignInToken").remove("signinSuccess").apply();
    }
}
