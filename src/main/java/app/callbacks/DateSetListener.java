/*
 * Writes a picked date into WonHistoryActivity. kind selects the from or the to calendar, whose
 * time becomes the activity's start or end date and is shown in its text view with displayFormat.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.Valralix.matka.activityclass.WonHistoryActivity;

import java.util.Calendar;

/**
 * The history screen's date pickers: kind 1 sets the from date, kind 0 the to date.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final WonHistoryActivity activity;
    public final int kind;

    public DateSetListener(WonHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Any kind other than 1 takes the to-date branch.
        if (kind == 1) {
            // DatePicker's month is zero-based like Calendar's, so it passes straight through,
            // with March arriving as 2. set leaves the calendar's time of day as it was.
            activity.fromCalendar.set(year, month, dayOfMonth);
            activity.startDate = activity.fromCalendar.getTime();
            activity.fromDateText.setText(activity.displayFormat.format(activity.startDate));
        } else {
            activity.toCalendar.set(year, month, dayOfMonth);
            activity.endDate = activity.toCalendar.getTime();
            activity.toDateText.setText(activity.displayFormat.format(activity.endDate));
        }
    }
}
