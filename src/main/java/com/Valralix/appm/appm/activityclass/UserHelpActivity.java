package com.Valralix.appm.appm.activityclass;

public class UserHelpActivity extends com.Valralix.matka.activityclass.UserHelpActivity {
    public static void handleClick(UserHelpActivity activity, android.view.View view) { }
}
