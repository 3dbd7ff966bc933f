/*
 * Lists the wallet statement on the withdraw screen. load enqueues the statement request with the
 * saved token and hands the reply to WalletStatementCallback, which receives this activity and its
 * public list, recycler, empty view and refresh layout. load runs once in onCreate and again on
 * every pull-to-refresh.
 */
package com.Valralix.matka.activityclass;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Valralix.matka.R;

import java.util.List;

import api.ApiClientProvider;
import app.callbacks.ClickActionListener;
import app.callbacks.WalletStatementCallback;
import app.storage.Prefs;
import app.ui.TitleBar;

/**
 * The withdraw screen's wallet statement, loaded on open and on pull-to-refresh.
 */
public class TakeOutActivity extends AppCompatActivity {
    public List statementList;
    public RecyclerView recyclerView;
    public View emptyView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar.show(this, R.layout.activity_take_out, "Withdraw", new ClickActionListener(this, 8));
        recyclerView = findViewById(R.id.statement);
        emptyView = findViewById(R.id.empty);
        swipeRefresh = findViewById(R.id.swipe);
        // The refresh listener is set before the first load, so a swipe during that load starts
        // another request. load itself does not stop the refresh spinner.
        swipeRefresh.setOnRefreshListener(this::load);
        load();
    }

    void load() {
        ApiClientProvider.api().walletStatement(Prefs.getToken(this)).enqueue(new WalletStatementCallback(this, this));
    }
}
