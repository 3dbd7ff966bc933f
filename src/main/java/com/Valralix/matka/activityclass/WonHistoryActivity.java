/*
 * Shows history for one date range and picks the server query from an int type passed in the
 * starting Intent. Types 100 and 200 go through fetchWins, 300 and 400 through fetchStarLineBids,
 * and 500 and 600 are fetched directly in onCreate. The start and end dates both begin as today;
 * the date-picker dialogs use DateSetListener instances that hold this activity, and
 * submitWinHistory queries again with the current field values. Each query turns on the swipe
 * spinner, formats the dates as whole days and hands the enqueued call to a callback that holds
 * this activity. Connectivity is watched through NetworkMonitor's static receiver, registered in
 * onResume and removed in onPause.
 */
package com.Valralix.matka.activityclass;

import data.HistoryCallback;
import data.ResultCallback;
import app.storage.Prefs;
import data.StarLineCallback;

import app.callbacks.NotificationHelper;
import app.callbacks.DateSetListener;

import api.ApiClientProvider;

import network.NetworkMonitor;

import listeners.GenericListener;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Valralix.matka.R;
import com.Valralix.matka.shareprefclass.YourService;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class WonHistoryActivity extends AppCompatActivity {
    // ==================== Constants & Date Formatters ====================
    private static final String DISPLAY_DATE_FORMAT = "dd-MM-yyyy";
    private static final String API_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * With these suffixes a range whose start and end fall on the same day runs from that day's
     * 00:00:00 to its 23:59:59, which covers the whole day.
     */
    private static final String TIME_SUFFIX_START = " 00:00:00";
    private static final String TIME_SUFFIX_END = " 23:59:59";

    /**
     * SimpleDateFormat is not thread-safe, so each instance must only be used from one thread at a
     * time.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault());
    public final SimpleDateFormat apiFormat = new SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault());

    // ==================== UI Components ====================
    public MaterialToolbar toolbar;
    public MaterialTextView fromDateText, toDateText;
    public ShapeableImageView avatarImage;
    public RecyclerView resultsList;

    // ==================== Calendar & Date State ====================
    public final Calendar fromCalendar = Calendar.getInstance();
    public final Calendar toCalendar = Calendar.getInstance();
    /**
     * Captured when the activity is built and never updated, so the dialogs' latest selectable
     * date stays at that moment even if the screen stays open past midnight.
     */
    public final Calendar todayCalendar = Calendar.getInstance();
    /**
     * Both are set to the current moment in onCreate; only their calendar day matters, because
     * formatting drops the time.
     */
    public Date startDate, endDate;

    // ==================== State Variables ====================
    public int historyType = 0;                         // Determines which history type to show
    public List items = new ArrayList<>();
    public List bidEntries = new ArrayList<>();
    public List winEntries = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    // ==================== Retrofit Call Variables ====================
    public Call starLineCall;    // Star Line history
    public Call desawarCall;     // Desawar history
    /**
     * Each of these holds the most recently enqueued call of its kind.
     */
    public Call winsCall;        // Regular number wins/bids history

    public IntentFilter intentFilter;

    // ==================== Date Picker Listeners ====================

    public final DateSetListener toDateListener = new DateSetListener(this, 0);
    public final DateSetListener fromDateListener = new DateSetListener(this, 1);

    // ==================== Network Fetch Methods ====================

    public final void fetchWins(WonHistoryActivity activity, Date startDate, Date endDate) {
        String startDateStr = apiFormat.format(startDate) + TIME_SUFFIX_START;
        String endDateStr = apiFormat.format(endDate) + TIME_SUFFIX_END;

        // The spinner is turned on here, but nothing in this method turns it off.
        swipeRefresh.setRefreshing(true);

        switch (historyType) {
            case 100:
                winsCall = ApiClientProvider.api().HistoryOfWins(Prefs.getToken(activity), startDateStr, endDateStr);
                break;

            case 200:
                winsCall = ApiClientProvider.api().HistoryOfBids(Prefs.getToken(activity), startDateStr, endDateStr);
                break;
        }

        winsCall.enqueue(new HistoryCallback(7, this, activity));
    }

    /**
     * Fetches Star-Line bid history.
     */
    public final void fetchStarLineBids(WonHistoryActivity activity, Date startDate, Date endDate) {
        String startDateStr = apiFormat.format(startDate) + TIME_SUFFIX_START;
        String endDateStr = apiFormat.format(endDate) + TIME_SUFFIX_END;

        swipeRefresh.setRefreshing(true);

        switch (historyType) {
            case 300:
                starLineCall = ApiClientProvider.api().HistorySLBids(Prefs.getToken(activity), startDateStr, endDateStr);
                break;

            case 400:
                starLineCall = ApiClientProvider.api().starLineBidHistory(Prefs.getToken(activity), startDateStr, endDateStr);
                break;
        }

        starLineCall.enqueue(new StarLineCallback(this, activity,6));
    }

    // ==================== Date Picker Methods ====================

    public void fromDate(View view) {
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                android.R.style.Theme_Holo_Light_Panel,
                fromDateListener,
                fromCalendar.get(Calendar.YEAR),
                fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)
        );

        dialog.show();

        // Prevent selecting future dates
        long maxDateTimestamp = todayCalendar.getTime().getTime();
        dialog.getDatePicker().setMaxDate(maxDateTimestamp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getDatePicker().setBackgroundColor(getResources().getColor(R.color.picker_background));
        dialog.show();
    }

    /**
     * Works like fromDate, but reads toCalendar and reports through toDateListener.
     */
    public void toDate(View view) {
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                android.R.style.Theme_Holo_Light_Panel,
                toDateListener,
                toCalendar.get(Calendar.YEAR),
                toCalendar.get(Calendar.MONTH),
                toCalendar.get(Calendar.DAY_OF_MONTH)
        );

        dialog.show();

        // Prevent selecting future dates
        long maxDateTimestamp = todayCalendar.getTime().getTime();
        dialog.getDatePicker().setMaxDate(maxDateTimestamp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getDatePicker().setBackgroundColor(getResources().getColor(R.color.picker_background));
        dialog.show();
    }
    // ==================== Lifecycle Methods ====================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_won_history);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // ==================== Initialize UI Components ====================
        toolbar = findViewById(R.id.home);
        fromDateText = findViewById(R.id.fromDateMain);
        toDateText = findViewById(R.id.toDateMain);
        resultsList = findViewById(R.id.historyList);
        avatarImage = findViewById(R.id.imageView4);
        // Every view must be found before the fetch code below, because the fetch methods call
        // setRefreshing on swipeRefresh.
        swipeRefresh = findViewById(R.id.history_refresh);

        // Shows the connection state
        MaterialTextView statusTextView = findViewById(R.id.status_textView);

        new NetworkMonitor(statusTextView);

        intentFilter = new IntentFilter();
        intentFilter.addAction("checkingInternet"); // make sure action is same

        startService(new Intent(WonHistoryActivity.this, YourService.class));
        // Set initial dates (today)
        startDate = Calendar.getInstance().getTime();
        // Two separate getInstance calls, so start and end can differ by milliseconds but fall on
        // the same day in nearly every case.
        endDate = Calendar.getInstance().getTime();

        fromDateText.setText(displayFormat.format(startDate));
        toDateText.setText(displayFormat.format(endDate));

        // ==================== Get History Type from Intent ====================
        historyType = getIntent().getIntExtra(
                getString(R.string.type),
                0
        );

        // Load initial data based on type
        if (historyType == 100 || historyType == 200) {
            fetchWins(this, startDate, endDate);
        }
        if (historyType == 300 || historyType == 400) {
            fetchStarLineBids(this,startDate,endDate);
        }
        // The Final copies are needed because the String locals below reuse the field names. A
        // Java local is already in scope inside its own initializer, so writing startDate there
        // would not reach the Date field.
        if (historyType == 500 || historyType == 600) {
            Date startDateFinal = startDate;
            Date endDateFinal = endDate;
            String startDate = apiFormat.format(startDateFinal) + TIME_SUFFIX_START;
            String endDate = apiFormat.format(endDateFinal) + TIME_SUFFIX_END;

            swipeRefresh.setRefreshing(true);

            switch (historyType) {
                case 500:
                    // If no token has been saved, getString returns null and null is sent as the
                    // token.
                    desawarCall = ApiClientProvider.api().deasawarBidHistory(Prefs.getPrefs(this).getString("SignInToken", null), startDate, endDate);
                    break;

                case 600:
                    desawarCall = ApiClientProvider.api().desawarWinHistory(Prefs.getPrefs(this).getString("SignInToken", null), startDate, endDate);
                    break;
            }

            // Here the activity is passed twice, because this block runs inline instead of taking
            // an activity argument.
            desawarCall.enqueue(new ResultCallback(7, this, this));
        }

        // ==================== Setup Toolbar ====================
        if (historyType == 100) {
            toolbar.setTitle(getString(R.string.num_win));
        } else {
            toolbar.setTitle(getString(R.string.history));
        }

        toolbar.setNavigationOnClickListener(v -> finish());

        // ==================== Setup Swipe To Refresh =================

        swipeRefresh.setOnRefreshListener(new GenericListener(this, 23));

    }

// ==================== Additional Lifecycle Methods ====================

@Override
public final void onPause() {
    super.onPause();
    // This must pair with the registration in onResume, because the receiver comes from a static
    // field that WelcomeActivity registers and removes as well.
    unregisterReceiver(NetworkMonitor.receiver);
}

@Override
public final void onResume() {
    super.onResume();
    // The registerReceiver overload that takes export flags exists only from API 33, so older
    // releases use the plain call. onResume also follows onRestart, so it alone registers.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        NotificationHelper.registerWonHistoryReceiver(this, NetworkMonitor.receiver, intentFilter);
    } else {
        registerReceiver(NetworkMonitor.receiver, intentFilter);
    }
}

    /**
     * Submit button click handler.
     * Refreshes the current history based on selected dates.
     */
    public void submitWinHistory(View view) {
        // Types 500 and 600 are fetched only once, in onCreate, so pressing submit does nothing
        // for them.
        if (historyType == 100 || historyType == 200) {
            fetchWins(this, startDate, endDate);
        }
        if (historyType == 300 || historyType == 400) {
            fetchStarLineBids(this,startDate,endDate);
        }
    }


}
