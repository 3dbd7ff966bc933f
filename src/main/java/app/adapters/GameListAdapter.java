/*
 * Shows each market as a two-line row and sends its click to one ItemClickListener, whose kind
 * decides which screen opens.
 */
package app.adapters;

import android.content.Context;
import com.Valralix.matka.responseclass.DataGameList;
import java.util.List;
import app.listeners.ItemClickListener;

/** Market rows (name; result and hours); a row's click goes to the listener. */
public final class GameListAdapter extends RowAdapter<DataGameList.Data> {
    public final ItemClickListener listener;

    public GameListAdapter(Context context, List<DataGameList.Data> list, ItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected void bind(Row row, DataGameList.Data game) {
        row.text1.setText(game.getName());
        // For result 123, open 10:00 and close 11:00 the second line reads "123  10:00 - 11:00".
        row.text2.setText(game.getResult() + "  " + game.getOpen_time() + " - " + game.getClose_time());
        // Set on every bind, so a recycled row always reports the game it now shows.
        row.itemView.setOnClickListener(v -> listener.onItemClick(game));
    }
}
