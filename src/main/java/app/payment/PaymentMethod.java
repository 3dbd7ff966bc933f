package app.payment;

/** The payment app that an add coin request goes to; ALL lets the user choose. */
public enum PaymentMethod {
    GOOGLE_PAY("com.google.android.apps.nbu.paisa.user"),
    PHONE_PE("com.phonepe.app"),
    PAYTM("net.one97.paytm"),
    ALL(null);

    /** The app's package, or null for the chooser. */
    public final String packageName;

    PaymentMethod(String packageName) {
        this.packageName = packageName;
    }
}
