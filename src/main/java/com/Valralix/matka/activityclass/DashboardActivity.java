package com.Valralix.matka.activityclass;

public class DashboardActivity extends androidx.appcompat.app.AppCompatActivity {
    public static androidx.viewpager2.widget.ViewPager2 viewPager;
    public static android.widget.TextView headerUserName;
    public androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public String shareText = "", shareLink = "";
    public android.view.View progressView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public android.app.Dialog noticeDialog;
    public void checkUserStatusMethod() { }
    public void loadAppData(android.content.Context context) { }
    public void loadUserDetails(android.content.Context context, String token) { }
}
