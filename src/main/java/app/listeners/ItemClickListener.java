/*
 * Opens the screen for a tapped market and passes the market's name as the "gameName" extra.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.Valralix.matka.activityclass.SLTurnamentActivity;
import com.Valralix.matka.activityclass.TurnamentActivity;
import com.Valralix.matka.responseclass.DataGameList;

/** A market row's click: kind 6 (on GameListFragment) opens the market, others a star line market. */
public final class ItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onItemClick(DataGameList.Data game) {
        // Kind 6 needs a Fragment target and any other kind needs a Context; any other target
        // throws ClassCastException. requireActivity throws if the fragment is detached.
        Context context = kind == 6 ? ((Fragment) target).requireActivity() : (Context) target;
        context.startActivity(new Intent(context, kind == 6 ? TurnamentActivity.class : SLTurnamentActivity.class)
                .putExtra("gameName", game.getName()));
    }
}
