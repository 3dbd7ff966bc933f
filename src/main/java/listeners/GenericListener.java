package listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.UpdateActivity;
import com.Valralix.matka.activityclass.WelcomeActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Kind 22: the welcome screen's version check, answered on OkHttp's thread and handed to the main
 * thread. Kind 23: the history screen's pull-to-refresh.
 */
public final class GenericListener implements Callback, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public GenericListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        WelcomeActivity activity = (WelcomeActivity) target;
        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onResponse(Call call, Response response) {
        WelcomeActivity activity = (WelcomeActivity) target;
        long serverVersion, appVersion;
        String link;
        try {
            JSONObject reply = new JSONObject(response.body().string());
            serverVersion = reply.getLong("version");
            link = reply.optString("link");
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            onFailure(call, new IOException(e));
            return;
        }
        activity.runOnUiThread(() -> {
            // Only a newer version on the server asks for the update; otherwise the app starts.
            if (serverVersion > appVersion) {
                activity.startActivity(new Intent(activity, UpdateActivity.class).putExtra("updateLink", link));
                activity.finish();
            } else {
                WelcomeActivity.scheduleStart(activity);
            }
        });
    }

    @Override
    public void onRefresh() {
        WonHistoryActivity activity = (WonHistoryActivity) target;
        activity.submitWinHistory(null);
        // submitWinHistory reloads only types 100 to 400, so the others just end the spinner.
        if (activity.historyType < 100 || activity.historyType > 400) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
