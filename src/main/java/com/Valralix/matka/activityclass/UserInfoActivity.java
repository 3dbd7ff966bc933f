package com.Valralix.matka.activityclass;

public class UserInfoActivity extends androidx.appcompat.app.AppCompatActivity {
    public android.view.View saveButton, editButton;
    public android.widget.EditText nameInput, emailInput;
    public android.widget.ProgressBar progressBar;
}
