/*
 * Handles every button on the add-coin screen through one listener, with the integer option
 * choosing the action. Preset options pass a fixed amount string to setAmount. Payment options
 * first store a payment method on the activity and then call handleSubmit with a submit button id.
 * Option 4 opens a chat link prefilled from saved preferences. The option is fixed at
 * construction, so each button needs its own instance.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.AddCoinActivity;

import app.payment.PaymentMethod;
import app.storage.Prefs;

/**
 * Click listeners for the add coin screen buttons.
 */
public final class AddCoinClickListener implements View.OnClickListener {

    /**
     * Read on every click; any value outside 0 to 16, negatives included, falls to the default
     * branch.
     */
    public final int option;
    public final AddCoinActivity activity;

    public AddCoinClickListener(AddCoinActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Some options set the same amount: 2 and 15 both give 3000, 3 and 16 both give 5000, and
        // 11 and the default both give 10000, so changing one preset leaves its twin unchanged.
        switch (option) {
            case 0 -> {
                activity.setAmount("1500");
            }
            case 1 -> {
                activity.setAmount("2000");
            }
            case 2 -> {
                activity.setAmount("3000");
            }
            case 3 -> {
                activity.setAmount("5000");
            }
            case 4 -> {
                // A missing or empty saved number stops here with a short message, and no intent
                // is started.
                String whtappNumber = Prefs.getPrefs(activity).getString("whtappNumber", null);
                if (TextUtils.isEmpty(whtappNumber)) {
                    Toast.makeText(activity, "WhatsApp number not available", Toast.LENGTH_SHORT).show();
                } else {
                    String userName = Prefs.getPrefs(activity).getString("userName", null);
                    String phone = Prefs.getPrefs(activity).getString("phoneNumber", null);
                    // A missing name or phone entry is concatenated as the text null.
                    String message = "Hello Sir\nMy Name : " + userName + "\nMy Number : " + phone + "\nI want help for Add Fund";
                    // Every non-digit is stripped from the saved number, so a stored value of
                    // 12-34 5 becomes 12345; the message is percent-encoded so its newlines
                    // survive in the query.
                    String url = "https://api.whatsapp.com/send?phone="
                            + whtappNumber.replaceAll("[^0-9]", "")
                            + "&text="
                            + Uri.encode(message);
                    // startActivity throws when no installed app handles the view intent, and the
                    // catch turns that into a message instead of a crash.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 5 -> {
                activity.handleSubmit(R.id.submit_add_coin);
            }
            case 6 -> {
                // The payment method is set before handleSubmit so that the submit step can read
                // it.
                activity.paymentMethod = PaymentMethod.GOOGLE_PAY;
                activity.handleSubmit(R.id.submit_add_coin_sl);
            }
            case 7 -> {
                activity.setAmount("200");
            }
            case 8 -> {
                activity.paymentMethod = PaymentMethod.PHONE_PE;
                activity.handleSubmit(R.id.submit_add_coin_sl);
            }
            case 9 -> {
                activity.paymentMethod = PaymentMethod.PAYTM;
                activity.handleSubmit(R.id.submit_add_coin_sl);
            }
            case 10 -> {
                activity.paymentMethod = PaymentMethod.ALL;
                activity.handleSubmit(R.id.submit_add_coin_sl);
            }
            case 11 -> {
                activity.setAmount("10000");
            }
            case 12 -> {
                activity.setAmount("20000");
            }
            case 13 -> {
                activity.setAmount("500");
            }
            case 14 -> {
                activity.setAmount("1000");
            }
            case 15 -> {
                activity.setAmount("3000");
            }
            case 16 -> {
                activity.setAmount("5000");
            }
            default -> {
                activity.setAmount("10000");
            }
        }
    }
}
