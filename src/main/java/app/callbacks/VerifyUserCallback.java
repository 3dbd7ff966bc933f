/*
 * Handles the reply to user verification on the verifying screen. A success status saves the
 * returned token, marks the user as logged in and starts the dashboard as a fresh task. Every
 * reply or failure shows a message and hides the progress bar.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.VerifyingActivity;
import com.Valralix.matka.responseclass.DataLogIN;

import app.storage.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyUserCallback implements Callback {
    public final VerifyingActivity activity;

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.raw().isSuccessful()) {
            String s=activity.getString(R.string.we_re_sorry_something_went_wrong_please_again_later);
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }
        else {
            DataLogIN dL= (DataLogIN) response.body();
            // This compares with the literal success exactly, unlike the case-insensitive resource
            // comparison in the other callbacks, so letter case matters here.
            if(dL.getStatus().equals("success")){
                String token= dL.getData().getToken();

                Prefs.saveToken(activity,token);
                Prefs.setLoggedIn(activity,true);

                Intent intent= new Intent(activity, DashboardActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes the verifying screen and everything
                // before it from the back stack, so pressing back on the dashboard does not return
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }

            // The message is shown whether or not verification succeeded.
            Toast.makeText(activity, dL.getMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        System.out.println("verifyUser "+ t);
        String s=activity.getString(R.string.failed);
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }

    public VerifyUserCallback(VerifyingActivity activity)
    {
        this.activity = activity;
    }
}
