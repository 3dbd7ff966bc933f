/*
 * Signs the user in. run reads the phone and password and passes the call to send, which blocks on
 * it, so run must not run on the main thread. RegistrationTask also uses send. send runs any
 * DataLogIN call, then moves to the main thread to hide progress, report errors, run the success
 * step and show the server's message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.*;
import com.Valralix.matka.responseclass.DataLogIN;
import java.util.function.Consumer;
import api.ApiClientProvider;
import app.storage.Prefs;
import retrofit2.*;

/** Signs in on a background thread; success stores the session and opens the dashboard. */
public final class SignInTask implements Runnable {
    public final SignInActivity activity;

    public SignInTask(SignInActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SignInActivity a = activity;
        // The token, phone, name and mail are stored and the login flag is set before the
        // dashboard opens, because the dashboard's requests read the token.
        send(a, a.progressView, ApiClientProvider.api().signIn(a.phoneInput.getText().toString(), a.passwordInput.getText().toString()), d -> {
            Prefs.saveToken(a, d.getData().getToken());
            Prefs.saveString(a, "phoneNumber", d.getData().getMobile());
            Prefs.saveString(a, "userName", d.getData().getUsername());
            Prefs.saveString(a, "ClientMail", d.getData().getEmail());
            Prefs.setLoggedIn(a, true);
            // The dashboard starts a fresh task, so sign-in is not left underneath it.
            a.startActivity(new Intent(a, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            a.finish();
        });
    }

    /** Runs the call here, then on the main thread hides progress and handles the reply (505 ends the session). */
    public static void send(Activity a, View progress, Call<DataLogIN> call, Consumer<DataLogIN> success) {
        Response<DataLogIN> r;
        try {
            r = call.execute();
        } catch (Exception e) {
            r = null;
        }
        // A final copy is needed because the lambda below can use only effectively final locals.
        Response<DataLogIN> reply = r;
        a.runOnUiThread(() -> {
            progress.setVisibility(View.GONE);
            DataLogIN d = reply == null ? null : reply.body();
            // A reply with no body, which Retrofit gives for a non-2xx status, shows the sorry
            // message instead.
            if (d == null) {
                Toast.makeText(a, reply == null ? R.string.failed : R.string.we_re_sorry_something_went_wrong_please_again_later, Toast.LENGTH_SHORT).show();
                return;
            }
            // status and code are checked separately. The server's message is shown in every case
            // that gets this far, including after success has opened another screen.
            if (d.getStatus().equals("success")) success.accept(d);
            if (d.getCode().equals("505")) {
                Prefs.clearSession(a);
                // Unlike sign-in success, this starts sign-in without clearing the task.
                a.startActivity(new Intent(a, SignInActivity.class));
                a.finish();
            }
            Toast.makeText(a, d.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }
}
