/*
 * Switches the dashboard's static view pager when a view is tapped: kind 0 goes to page 0 and any
 * other kind to page 2, both with smooth scrolling. The pager must already be set on the dashboard
 * class before the tap.
 */
package app.callbacks;

import android.view.View;

import com.Valralix.matka.activityclass.DashboardActivity;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final int kind;

    public TabSwitchClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DashboardActivity.viewPager.setCurrentItem(0, true);
                break;
            default:
                DashboardActivity.viewPager.setCurrentItem(2, true);
                break;
        }
    }
}
