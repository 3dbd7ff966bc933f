/*
 * Shows a Retrofit history reply on WonHistoryActivity. onResponse and onFailure pass straight to
 * the static showHistory and showFailure, which ResultCallback also calls for its history kind, so
 * both paths end the activity's pull-to-refresh spinner. A reply is listed only when its status
 * matches the success string. When it is listed, both items and either winEntries or bidEntries
 * take the data.
 */
package data;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;
import com.Valralix.matka.responseclass.DataHistory;

import app.adapters.HistoryAdapter;
import app.storage.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lists a history reply on WonHistoryActivity, for the three history callbacks. */
public class HistoryCallback implements Callback {
    public final WonHistoryActivity activity;

    public HistoryCallback(int kind, WonHistoryActivity activity, WonHistoryActivity context) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        showHistory(activity, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        showFailure(activity);
    }

    /**
     * An HTTP error only shows the sorry toast; otherwise the body is read as DataHistory.
     */
    public static void showHistory(WonHistoryActivity activity, Response response) {
        if (!response.raw().isSuccessful()) {
            Toast.makeText(activity, R.string.we_re_sorry_something_went_wrong_please_again_later, Toast.LENGTH_SHORT).show();
        } else {
            DataHistory reply = (DataHistory) response.body();
            // Code "505", compared ignoring case, clears the session and hands over to sign-in;
            // the status check below still runs afterwards.
            if (reply.getCode().equalsIgnoreCase("505")) {
                Prefs.clearSession(activity);
                Toast.makeText(activity, reply.getMessage(), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, SignInActivity.class));
                activity.finish();
            }
            if (reply.getStatus().equalsIgnoreCase(activity.getString(R.string.success))) {
                int t = activity.historyType;
                activity.items = reply.getData();
                // Types 100, 400 and 600 keep the list as wins, and any other type, such as 200,
                // keeps it as bids.
                if (t == 100 || t == 400 || t == 600) activity.winEntries = activity.items;
                else activity.bidEntries = activity.items;
                // A new layout manager and adapter replace the old list on every listed reply.
                activity.resultsList.setLayoutManager(new LinearLayoutManager(activity));
                activity.resultsList.setAdapter(new HistoryAdapter(activity, activity.items));
            }
        }
        activity.swipeRefresh.setRefreshing(false);
    }

    public static void showFailure(WonHistoryActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
        Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
    }
}
