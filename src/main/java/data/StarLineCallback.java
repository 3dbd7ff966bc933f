package data;

import com.Valralix.matka.activityclass.WonHistoryActivity;

/** The star line reply, listed by HistoryCallback. */
public final class StarLineCallback extends HistoryCallback {
    public StarLineCallback(WonHistoryActivity activity, WonHistoryActivity context, int kind) {
        super(kind, activity, context);
    }
}
