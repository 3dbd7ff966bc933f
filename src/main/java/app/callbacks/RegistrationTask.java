/*
 * Sends the registration form through SignInTask.send, which blocks on the call, so run belongs on
 * a background thread; the success step runs on the main thread.
 */
package app.callbacks;

import android.content.Intent;
import com.Valralix.matka.activityclass.RegistrationActivity;
import com.Valralix.matka.activityclass.VerifyingActivity;
import api.ApiClientProvider;
import app.storage.Prefs;

/** Registers on a background thread; success opens VerifyingActivity with the phone. */
public final class RegistrationTask implements Runnable {
    public final RegistrationActivity activity;

    public RegistrationTask(RegistrationActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegistrationActivity a = activity;
        String name = a.nameInput.getText().toString(), phone = a.phoneInput.getText().toString();
        SignInTask.send(a, a.progressView, ApiClientProvider.api().register(name, phone, a.passwordInput.getText().toString()), d -> {
            // Phone and name are stored, but no token. VerifyingActivity gets the phone as the
            // "phone" extra.
            Prefs.saveString(a, "phoneNumber", phone);
            Prefs.saveString(a, "userName", name);
            a.startActivity(new Intent(a, VerifyingActivity.class).putExtra("phone", phone));
        });
    }
}
