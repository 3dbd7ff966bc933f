package com.Valralix.appm.appm.activityclass;

public class BActivity extends com.Valralix.matka.activityclass.BActivity {
    public static void handleClick(BActivity activity, android.view.View view) { }
}
