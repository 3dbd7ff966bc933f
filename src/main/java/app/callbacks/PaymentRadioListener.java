/*
 * Reacts to radio selection changes for two screens, with the integer kind picking which one. Kind
 * 0 maps the checked button on the add-coin screen to a payment method. Any other kind asks the
 * playing screen to refresh its options, but only when its game mode is 6.
 */
package app.callbacks;

import android.widget.RadioGroup;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.AddCoinActivity;
import com.Valralix.matka.activityclass.PlayingActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.PaymentMethod;

public final class PaymentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AppCompatActivity target;

    public PaymentRadioListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: {
                AddCoinActivity activity = (AddCoinActivity) target;
                // radio button ids of the payment app choices
                if (checkedId == R.id.radio_gpay) {
                    activity.paymentMethod = PaymentMethod.GOOGLE_PAY;
                } else if (checkedId == R.id.radio_phonepe) {
                    activity.paymentMethod = PaymentMethod.PHONE_PE;
                } else if (checkedId == R.id.radio_paytm) {
                    activity.paymentMethod = PaymentMethod.PAYTM;
                } else {
                    // Any other id falls back to ALL, including -1, which RadioGroup reports when
                    // the selection is cleared.
                    activity.paymentMethod = PaymentMethod.ALL;
                }
                break;
            }
            default: {
                PlayingActivity activity = (PlayingActivity) target;
                // Selection changes in every other game mode are ignored.
                if (activity.gameMode == 6) {
                    activity.refreshOptions();
                }
                break;
            }
        }
    }
}
