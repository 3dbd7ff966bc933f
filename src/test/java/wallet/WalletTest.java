package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.AddCoinActivity;
import com.Valralix.matka.activityclass.PMethodActivity;
import com.Valralix.matka.activityclass.TCoinActivity;
import com.Valralix.matka.activityclass.TakeOutActivity;
import com.Valralix.matka.activityclass.UPIDActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import api.ApiClientProvider;
import support.AppTest;

public class WalletTest extends AppTest {
    @Test
    public void addCoinPresetThenPayThroughTheChosenApp() {
        // No user is signed in here; submitting with no amount, and asking for help with no
        // WhatsApp number known, each only show a toast.
        AddCoinActivity a = Robolectric.buildActivity(AddCoinActivity.class).setup().get();
        a.findViewById(R.id.submit_add_coin).performClick();
        assertEquals("Enter an amount", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.help).performClick();
        assertEquals("WhatsApp number not available", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) a.findViewById(R.id.presets)).getChildAt(1).performClick();
        assertEquals("500", a.amountInput.getText().toString());
        a.findViewById(R.id.radio_gpay).performClick();
        a.findViewById(R.id.submit_add_coin).performClick();
        // With Google Pay chosen, submitting starts an activity for a result, aimed at the Google
        // Pay package with the amount in the "am" query parameter.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddCoinActivity.requestCode, started.requestCode);
        assertEquals("com.google.android.apps.nbu.paisa.user", started.intent.getPackage());
        assertEquals("500", started.intent.getData().getQueryParameter("am"));
        // With checkActivities(true), starting an intent that no installed activity can handle
        // throws, so the PhonePe button reports that no payment app was found.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.pay_phonepe).performClick();
        assertEquals("No payment app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferVerifiesTheNumberThenMovesCoins() throws Exception {
        signedIn("Ravi", "9876543210", 1000);
        server.addUser("Sita", "9123456789", "pass1234", 0);
        TCoinActivity a = Robolectric.buildActivity(TCoinActivity.class).setup().get();
        EditText number = a.findViewById(R.id.number);
        // Nine digits keep the verify button disabled; the full ten digits enable it.
        number.setText("912345678");
        assertFalse(a.verifyButton.isEnabled());
        number.setText("9123456789");
        assertTrue(a.verifyButton.isEnabled());
        a.verifyButton.performClick();
        // Verifying asks the server for the recipient, and the transfer button and the recipient's
        // name appear only once that reply arrives.
        waitFor(() -> a.transferButton.getVisibility() == View.VISIBLE);
        assertEquals("Sita", a.userNameText.getText().toString());
        a.amountInput.setText("100");
        a.transferButton.performClick();
        // After the toast carrying the server's message, the balances are 1000 - 100 = 900 for the
        // sender and 0 + 100 = 100 for the recipient.
        waitFor(() -> "Transferred 100 coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, server.balance("9123456789"));
        assertEquals(900, server.balance("9876543210"));
    }

    @Test
    public void statementListsTransfersAndANewAccountShowsTheEmptyView() throws Exception {
        String token = signedIn("Ravi", "9876543210", 1000);
        TakeOutActivity fresh = Robolectric.buildActivity(TakeOutActivity.class).setup().get();
        // statementList becomes non-null once the reply arrives; a new account has no rows, so the
        // empty view is shown.
        waitFor(() -> fresh.statementList != null);
        assertEquals(View.VISIBLE, fresh.emptyView.getVisibility());
        server.addUser("Sita", "9123456789", "pass1234", 0);
        // The transfer is made directly on the test thread, so the statement already holds its row
        // before the second screen loads.
        ApiClientProvider.api().transferCoin(token, "9123456789", "100").execute();
        TakeOutActivity a = Robolectric.buildActivity(TakeOutActivity.class).setup().get();
        waitFor(() -> a.statementList != null);
        // Laying out the RecyclerView makes it create row views; the first row joins the remark
        // and the signed amount with two spaces.
        a.recyclerView.layout(0, 0, 480, 800);
        TextView row = a.recyclerView.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("Transfer to 9123456789  -100", row.getText().toString());
        assertEquals(View.GONE, a.emptyView.getVisibility());
    }

    @Test
    public void upiAndPaymentScreensShowTheirTitleAndGoBack() {
        String[] apps = {"Google Pay", "PhonePe", "Paytm"};
        for (int type = 1; type <= 3; type++) {
            // Each upi_type value from 1 to 3 picks the matching app name for the title, for
            // example type 2 gives "PhonePe UPI id".
            Intent intent = new Intent(context(), UPIDActivity.class).putExtra(context().getString(R.string.upi_type), type);
            UPIDActivity a = Robolectric.buildActivity(UPIDActivity.class, intent).setup().get();
            assertEquals(apps[type - 1] + " UPI id", ((TextView) a.findViewById(R.id.title)).getText().toString());
            a.findViewById(R.id.back).performClick();
            assertTrue(a.isFinishing());
        }
        PMethodActivity p = Robolectric.buildActivity(PMethodActivity.class).setup().get();
        p.findViewById(R.id.back).performClick();
        assertTrue(p.isFinishing());
    }
}
