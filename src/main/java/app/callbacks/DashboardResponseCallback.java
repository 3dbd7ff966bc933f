/*
 * Receives the app-data response and copies its marquee text, contact details and banner image
 * values into preferences for later reads. Failures and unsuccessful HTTP responses are dropped
 * without any user feedback. Values are saved only when the body's status equals "success",
 * ignoring case.
 */
package app.callbacks;

import com.Valralix.matka.activityclass.DashboardActivity;
import com.Valralix.matka.responseclass.DataApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.storage.Prefs;

public final class DashboardResponseCallback implements Callback {
    public final DashboardActivity activity;

    public DashboardResponseCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // raw() is the underlying HTTP response. A non-2xx status returns before the body is read,
        // since Retrofit leaves the body null for error responses.
        if (!response.raw().isSuccessful()) {
            return;
        }
        Object body = response.body();
        if (body != null) {
            DataApp dataApp = (DataApp) body;
            if ("success".equalsIgnoreCase(dataApp.getStatus())) {
                String banner_marquee = dataApp.getData().getBanner_marquee();
                DashboardActivity activity = this.activity;
                Prefs.saveString(activity, "marTxt", banner_marquee);
                // Both phone numbers get +91 prepended, so a value of 12345 is stored as +9112345.
                // Every other value is stored exactly as received.
                Prefs.saveString(activity, "phoneNumber1", "+91" + dataApp.getData().getContact_details().getMobile_no_1());
                // The channel link is stored under the phoneNumber2 key even though it is not a
                // phone number.
                Prefs.saveString(activity, "phoneNumber2", dataApp.getData().getContact_details().getTelegram_channel_link());
                Prefs.saveString(activity, "whtappNumber", "+91" + dataApp.getData().getContact_details().getWhatsapp_no());
                Prefs.saveString(activity, "reachusEmail", dataApp.getData().getContact_details().getEmail_1());
                Prefs.saveString(activity, "posterImages1", dataApp.getData().getBanner_image().getBanner_img_1());
                Prefs.saveString(activity, "posterImages2", dataApp.getData().getBanner_image().getBanner_img_2());
                Prefs.saveString(activity, "posterImages3", dataApp.getData().getBanner_image().getBanner_img_3());
            }
        }
    }
}
