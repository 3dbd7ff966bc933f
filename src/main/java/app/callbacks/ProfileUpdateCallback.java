/*
 * Handles the reply to a profile update sent from the user info screen. A failed HTTP status only
 * shows an error. Otherwise it reads a DataLogIN body and signs the user out when its code is 505.
 * On a success status it locks the form, refreshes the names on the dashboard header and game list
 * greeting, and stores the server's username and email. The progress bar is hidden after every
 * reply and on failure.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.UserInfoActivity;
import com.Valralix.matka.responseclass.DataLogIN;

import app.fragments.GameListFragment;
import app.storage.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback {
    public final UserInfoActivity activity;
    /**
     * Same type as activity; the caller may pass one instance for both.
     */
    public final UserInfoActivity context;
    public final String userName;

    @Override
    public void onResponse(Call call, Response response) {

        DataLogIN dataLogIN;
        if (!response.raw().isSuccessful()) {
            Toast.makeText(activity, activity.getString(R.string.we_re_sorry_something_went_wrong_please_again_later),
                    Toast.LENGTH_SHORT).show();
        }
        else {

            dataLogIN = (DataLogIN) response.body();

            // This branch does not return, so the status check and the final message below still
            // run after the sign-in screen is started.
            if (dataLogIN.getCode().equalsIgnoreCase("505")) {
                Prefs.clearSession(context);
                Toast.makeText(context, dataLogIN.getMessage(), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(context, SignInActivity.class));
                activity.finish();
            }

            if(dataLogIN.getStatus().equalsIgnoreCase(activity.getString(R.string.success))){

                activity.saveButton.setVisibility(View.GONE);
                activity.editButton.setVisibility(View.VISIBLE);

                activity.nameInput.setEnabled(false);
                activity.emailInput.setEnabled(false);

                // Uses the name given at construction, while the preferences below store the name
                // returned by the server.
                DashboardActivity.headerUserName.setText(userName);
                // Both targets are static views owned by other screens, so they must already exist
                // when this reply arrives.
                GameListFragment.greetingText.setText("Hello, "+userName);

                Prefs.saveString(context,"userName", dataLogIN.getData().getUsername());
                Prefs.saveString(context,"ClientMail", dataLogIN.getData().getEmail());

            }

            Toast.makeText(activity,dataLogIN.getMessage(),Toast.LENGTH_SHORT).show();

        }
        activity.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        System.out.println("updateProfile error "+ t);

        String s=activity.getString(R.string.failed);
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();

    }

    public ProfileUpdateCallback(UserInfoActivity activity, UserInfoActivity context, String userName)
    {
        this.activity = activity;
        this.context = context;
        this.userName = userName;
    }
}
