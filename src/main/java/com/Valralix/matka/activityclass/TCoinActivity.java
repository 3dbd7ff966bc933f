package com.Valralix.matka.activityclass;

public class TCoinActivity extends androidx.appcompat.app.AppCompatActivity {
    public com.google.android.material.button.MaterialButton verifyButton, transferButton;
    public android.widget.TextView amountLabel, userNameText;
    public android.widget.EditText amountInput;
    public android.widget.ProgressBar progressBar;
}
