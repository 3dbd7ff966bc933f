/*
 * Handles the reply to a wallet statement request for the take-out screen and ends the swipe
 * refresh on every path. On a success status it stores the statement list on the activity and
 * attaches a fresh vertical layout manager and StatementAdapter to its recycler view. It shows the
 * empty view only when that list has no entries. A 505 code clears the session and opens sign-in,
 * and a non-2xx HTTP status shows a generic error without reading the body.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.TakeOutActivity;
import com.Valralix.matka.responseclass.DataWalletHistory;

import app.adapters.StatementAdapter;
import app.storage.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletStatementCallback implements Callback {
    /**
     * Both fields have the same type: statementActivity supplies views and strings, and context is
     * used for toasts, preferences and the adapter. The caller may pass one instance twice.
     */
    public final TakeOutActivity statementActivity;
    public final TakeOutActivity context;

    @Override
    public void onResponse(Call call, Response response) {

        DataWalletHistory dataWalletHistory;
        if (!response.raw().isSuccessful()) {
            Toast.makeText(context, statementActivity.getString(R.string.we_re_sorry_something_went_wrong_please_again_later),
                    Toast.LENGTH_SHORT).show();
        }
        else {

            dataWalletHistory = (DataWalletHistory) response.body();

            if (dataWalletHistory.getCode().equalsIgnoreCase("505")) {
                Prefs.clearSession(context);
                Toast.makeText(context, dataWalletHistory.getMessage(), Toast.LENGTH_SHORT).show();
                statementActivity.startActivity(new Intent(context, SignInActivity.class));
                statementActivity.finish();
            }

            if(dataWalletHistory.getStatus().equalsIgnoreCase(statementActivity.getString(R.string.success))){

                // Kept on the activity so its other code can read the latest list; the adapter
                // below is built from this same list.
                statementActivity.statementList =dataWalletHistory.getData().getStatement();

                // A new layout manager and adapter are built on every successful reply.
                LinearLayoutManager statementLayout= new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                statementActivity.recyclerView.setLayoutManager(statementLayout);
                StatementAdapter adapter= new StatementAdapter(context, statementActivity.statementList);
                statementActivity.recyclerView.setAdapter(adapter);

                // Example: a reply with zero statement rows leaves the recycler empty and shows
                // the empty view, while one or more rows hide it.
                if(!statementActivity.statementList.isEmpty()){
                    statementActivity.emptyView.setVisibility(View.GONE);
                }
                else statementActivity.emptyView.setVisibility(View.VISIBLE);

            }

            Toast.makeText(context,dataWalletHistory.getMessage(),Toast.LENGTH_SHORT).show();

        }
        // Stopping the indicator here and in onFailure keeps the spinner from staying on after any
        // outcome.
        statementActivity.swipeRefresh.setRefreshing(false);

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        statementActivity.swipeRefresh.setRefreshing(false);
        System.out.println("walletStatement error "+ t);

        String s=statementActivity.getString(R.string.failed);
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();

    }

    public WalletStatementCallback(TakeOutActivity statementActivity, TakeOutActivity context)
    {
        this.statementActivity = statementActivity;
        this.context = context;
    }
}
