package com.Valralix.appm.appm.activityclass;

public class DisawarActivity extends com.Valralix.matka.activityclass.DisawarActivity {
    public static void handleClick(DisawarActivity activity, android.view.View view) { }
}
