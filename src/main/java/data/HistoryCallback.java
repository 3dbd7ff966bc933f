package data;

import com.Valralix.matka.activityclass.WonHistoryActivity;

public final class HistoryCallback implements retrofit2.Callback {
    public HistoryCallback(int kind, Object a, Object b) { }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) { }
    public void onFailure(retrofit2.Call call, Throwable t) { }
    /** Lists a history reply's rows on the screen (shared by the three history callbacks). */
    public static void showHistory(WonHistoryActivity activity, retrofit2.Response response) { }
    public static void showFailure(WonHistoryActivity activity) { }
}
