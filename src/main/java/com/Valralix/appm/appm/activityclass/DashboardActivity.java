package com.Valralix.appm.appm.activityclass;

public class DashboardActivity extends com.Valralix.matka.activityclass.DashboardActivity {
    public static void handleClick(DashboardActivity activity, android.view.View view) { }
    public static void handleCheckedChange(DashboardActivity activity, android.widget.CompoundButton button, boolean checked) { }
}
