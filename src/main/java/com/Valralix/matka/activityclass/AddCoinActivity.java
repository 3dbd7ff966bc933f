package com.Valralix.matka.activityclass;

public class AddCoinActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int requestCode = 1;
    public app.payment.PaymentMethod paymentMethod = app.payment.PaymentMethod.ALL;
    public void setAmount(String amount) { }
    public void handleSubmit(int id) { }
}
