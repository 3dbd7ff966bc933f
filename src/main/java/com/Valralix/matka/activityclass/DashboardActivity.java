/*
 * Hosts the home screen. onCreate finds the views and gives refresh, toolbar and drawer menu
 * events to one DashboardMenuListener. It also builds a three-page pager whose pages 1 and 2 call
 * back into bindPage, and starts the first fetch. The activity is itself the Retrofit callback for
 * userStatus and userDetails, so both replies land in onResponse, while app data goes to
 * DashboardResponseCallback. viewPager and headerUserName are static, so other classes reach the
 * latest dashboard's views through them.
 */
package com.Valralix.matka.activityclass;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.Valralix.matka.R;
import com.Valralix.matka.responseclass.DataLogIN;
import com.google.android.material.navigation.NavigationView;
import api.ApiClientProvider;
import app.callbacks.*;
import app.fragments.GameListFragment;
import app.storage.Prefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The home: toolbar menu, drawer and three pages, fetched on opening and on pull-to-refresh. */
public class DashboardActivity extends AppCompatActivity implements Callback {
    /**
     * Static fields are overwritten by each new dashboard's onCreate.
     */
    public static ViewPager2 viewPager;
    public static TextView headerUserName;
    public DrawerLayout drawerLayout;
    public String shareText = "", shareLink = "";
    public View progressView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Dialog noticeDialog;
    public RecyclerView starList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        drawerLayout = findViewById(R.id.drawer);
        progressView = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.refresh);
        // One listener, kind 2, serves pull-to-refresh, the toolbar menu and the drawer menu.
        DashboardMenuListener menuListener = new DashboardMenuListener(this, 2);
        swipeRefreshLayout.setOnRefreshListener(menuListener);
        ((Toolbar) findViewById(R.id.toolbar)).setOnMenuItemClickListener(menuListener);
        findViewById(R.id.menu_button).setOnClickListener(new DashboardClickListener(this, 2));
        findViewById(R.id.bell).setOnClickListener(new DashboardClickListener(this, 0));
        NavigationView navigationView = findViewById(R.id.nav);
        navigationView.setNavigationItemSelectedListener(menuListener);
        View header = navigationView.getHeaderView(0);
        headerUserName = header.findViewById(R.id.header_name);
        CompoundButton notificationSwitch = header.findViewById(R.id.notification_switch);
        // Defaults to on when nothing is stored; the appm dashboard's handleCheckedChange writes
        // this key.
        notificationSwitch.setChecked(Prefs.getPrefs(this).getBoolean("firebaseAllow", true));
        notificationSwitch.setOnCheckedChangeListener(new DashboardCheckedListener(this, 0));
        viewPager = findViewById(R.id.pager);
        // Keeps up to two pages built on each side of the current one, so with three pages all of
        // them get made without swiping and bindPage wires pages 1 and 2 early.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the game list. Positions 1 and 2 are both Page, which picks its
                // layout by tag.
                return position == 0 ? new GameListFragment() : new Page();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The shown flag is read from the "MyPref" preferences, not Prefs' "appName" file; the
        // message comes from "marTxt" in "appName", with a default welcome.
        if (!getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("noticeShown", false)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setPositiveButton("OK", null)
                    .setMessage(Prefs.getPrefs(this).getString("marTxt", "Welcome! New results every day.")).show();
            // getButton returns the button only once the dialog is shown, so this follows show().
            // The new listener replaces the default one, so the button no longer closes the dialog
            // by itself.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DashboardClickListener(this, 1));
            noticeDialog = dialog;
        }
        // Starts the first fetch through the same path as pull-to-refresh, after every view above
        // is found.
        menuListener.onRefresh();
    }

    /** Wires page 1 (star line) or page 2 (wallet) once it is made. */
    public void bindPage(View page) {
        // Only the star line layout has star_list, so its presence tells page 1 from the wallet
        // page.
        if (page.findViewById(R.id.star_list) != null) {
            starList = page.findViewById(R.id.star_list);
            // starList is kept for SlTournamentCallback, which fills it.
            opens(page, R.id.disawar, DisawarActivity.class);
            return;
        }
        opens(page, R.id.add_coin, AddCoinActivity.class);
        opens(page, R.id.transfer, TCoinActivity.class);
        opens(page, R.id.withdraw, TakeOutActivity.class);
        opens(page, R.id.payment, PMethodActivity.class);
        page.findViewById(R.id.home_tab).setOnClickListener(new TabSwitchClickListener(0));
    }

    private void opens(View page, int id, Class<?> screen) {
        // Each press starts a new instance of the given screen.
        page.findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    public void checkUserStatusMethod() {
        // The token is null when none is stored. The reply comes back to this activity's
        // onResponse.
        ApiClientProvider.api().userStatus(Prefs.getToken(this)).enqueue(this);
    }

    public void loadAppData(Context context) {
        ApiClientProvider.api().appData(Prefs.getToken(context)).enqueue(new DashboardResponseCallback(this));
    }

    public void loadUserDetails(Context context, String token) {
        ApiClientProvider.api().userDetails(token).enqueue(this);
    }

    /** User status or details: code "505" ends the session; else the name goes to header and greeting. */
    @Override
    public void onResponse(Call call, Response response) {
        DataLogIN reply = (DataLogIN) response.body();
        // A missing body (such as a non-2xx reply) is ignored, and so is a reply that arrives
        // after the dashboard has begun finishing.
        if (reply == null || isFinishing()) return;
        // The constant goes first so that a null code does not throw.
        if ("505".equals(reply.getCode())) {
            Prefs.clearSession(this);
            Toast.makeText(this, reply.getMessage(), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        } else if ("success".equals(reply.getStatus())) {
            headerUserName.setText(reply.getData().getUsername());
            // The greeting goes through GameListFragment's static field, which holds the newest
            // game list view.
            GameListFragment.greetingText.setText("Hello, " + reply.getData().getUsername());
        }
    }

    /**
     * Failures are ignored, so the header and greeting keep their earlier text.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }

    /** Page 1 (tagged "f1" by the pager) or 2: inflates its layout and lets the dashboard wire it. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Any tag other than "f1" gives the wallet layout.
            View view = inflater.inflate("f1".equals(getTag()) ? R.layout.page_star_line : R.layout.page_wallet, container, false);
            ((DashboardActivity) requireActivity()).bindPage(view);
            return view;
        }
    }
}
