package com.Valralix.matka.activityclass;

public class TakeOutActivity extends androidx.appcompat.app.AppCompatActivity {
    public java.util.List statementList;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View emptyView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
}
