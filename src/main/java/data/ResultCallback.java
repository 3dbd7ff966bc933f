/*
 * Routes a Retrofit reply by kind. Kind 7 hands the reply to HistoryCallback's static methods with
 * the target as WonHistoryActivity. Every other kind treats the target as DashboardActivity and
 * fills GameListFragment's static list. On that dashboard path onResponse always finishes through
 * onFailure, so the spinner and progress view are cleared whether or not data arrived.
 */
package data;

import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;
import com.Valralix.matka.responseclass.DataGameList;
import app.adapters.GameListAdapter;
import app.fragments.GameListFragment;
import app.listeners.ItemClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Kind 4: the dashboard's markets fill GameListFragment. Kind 7: a desawar history reply. */
public final class ResultCallback implements Callback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 7) {
            HistoryCallback.showHistory((WonHistoryActivity) target, response);
            return;
        }
        DashboardActivity activity = (DashboardActivity) target;
        DataGameList reply = (DataGameList) response.body();
        // A null body, or a status other than exactly "success" (case matters here), leaves the
        // current list as it is.
        if (reply != null && "success".equals(reply.getStatus())) {
            GameListFragment.gameList = reply.getData();
            // The click listener gets the fragment tagged "f0", or null if no fragment has that
            // tag.
            GameListFragment.gameAdapter = new GameListAdapter(activity, reply.getData(),
                    new ItemClickListener(activity.getSupportFragmentManager().findFragmentByTag("f0"), 6));
            GameListFragment.gameRecycler.setAdapter(GameListFragment.gameAdapter);
        }
        onFailure(call, null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 7) {
            HistoryCallback.showFailure((WonHistoryActivity) target);
            return;
        }
        ((DashboardActivity) target).swipeRefreshLayout.setRefreshing(false);
        ((DashboardActivity) target).progressView.setVisibility(android.view.View.GONE);
    }
}
