package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Valralix.matka.R;

/** Sets a screen's layout, its title_bar title and back listener. */
public final class TitleBar {
    public static void show(AppCompatActivity activity, int layout, String title, View.OnClickListener back) {
        activity.setContentView(layout);
        ((TextView) activity.findViewById(R.id.title)).setText(title);
        activity.findViewById(R.id.back).setOnClickListener(back);
    }
}
