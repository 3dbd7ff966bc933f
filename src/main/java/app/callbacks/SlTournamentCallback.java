/*
 * Fills the dashboard's star line list when the star line market request succeeds.
 */
package app.callbacks;

import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.responseclass.DataGameList;
import app.adapters.GameListAdapter;
import app.listeners.ItemClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lists the star line markets on the dashboard's page 1. */
public final class SlTournamentCallback implements Callback {
    public final DashboardActivity activity;

    public SlTournamentCallback(DashboardActivity activity, Object owner) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DataGameList reply = (DataGameList) response.body();
        // A missing body or any status other than success leaves the list as it was. onFailure
        // does nothing, so a failure leaves it as it was too.
        if (reply != null && "success".equals(reply.getStatus())) {
            // Kind 7 with the dashboard as target makes a row click open SLTurnamentActivity.
            // starList is set by bindPage when page 1 is made.
            activity.starList.setAdapter(new GameListAdapter(activity, reply.getData(), new ItemClickListener(activity, 7)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
