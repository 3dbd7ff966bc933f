/*
 * Handles the reply to verifying a transfer recipient on the transfer screen. On a success status
 * it reveals the amount field and transfer button, hides the verify button, shows the returned
 * name and moves focus to the amount. MultiTextWatcher hides these views again when the number
 * drops below 10 characters. A 505 code clears the session and opens sign-in, and the progress bar
 * is hidden on every outcome.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.TCoinActivity;
import com.Valralix.matka.responseclass.DataVerifyTransferCoin;

import app.storage.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferVerifyCallback implements Callback {
    public final TCoinActivity activity;
    public final TCoinActivity context;

    @Override
    public void onResponse(Call call, Response response) {

        DataVerifyTransferCoin dataVerify;
        // Only the HTTP status is checked here; a non-2xx reply shows the generic error and never
        // reads the body.
        if (!response.raw().isSuccessful()) {
            Toast.makeText(context, activity.getString(R.string.we_re_sorry_something_went_wrong_please_again_later),
                    Toast.LENGTH_SHORT).show();
        }
        else {

            dataVerify= (DataVerifyTransferCoin) response.body();

            if (dataVerify.getCode().equalsIgnoreCase("505")) {
                Prefs.clearSession(context);
                Toast.makeText(context, dataVerify.getMessage(), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(context, SignInActivity.class));
                activity.finish();
            }

            if(dataVerify.getStatus().equalsIgnoreCase(activity.getString(R.string.success))){
                activity.amountLabel.setVisibility(View.VISIBLE);
                activity.amountInput.setVisibility(View.VISIBLE);
                activity.transferButton.setVisibility(View.VISIBLE);
                // The verify button is hidden rather than disabled; the number watcher shows it
                // again once the input is edited and still has 10 or more characters.
                activity.verifyButton.setVisibility(View.GONE);

                activity.userNameText.setText(dataVerify.getData().getName());
                activity.userNameText.setVisibility(View.VISIBLE);
                activity.amountInput.requestFocus();

            }

            // The server message is shown for success and error statuses alike.
            Toast.makeText(activity,dataVerify.getMessage(),Toast.LENGTH_SHORT).show();

        }
        activity.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        System.out.println("transferVerify Error "+ t);

        String s=activity.getString(R.string.failed);
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }

    public TransferVerifyCallback(TCoinActivity activity, TCoinActivity context)
    {
        this.activity = activity;
        this.context = context;

    }
}
