package com.Valralix.appm.appm.activityclass;

public class GameValuesActivity extends com.Valralix.matka.activityclass.GameValuesActivity {
    public static void handleClick(GameValuesActivity activity, android.view.View view) { }
}
