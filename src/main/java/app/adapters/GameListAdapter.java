package app.adapters;

import android.content.Context;

import com.Valralix.matka.responseclass.DataGameList;

import java.util.List;

import app.listeners.ItemClickListener;

public final class GameListAdapter extends RowAdapter<DataGameList.Data> {
    public final ItemClickListener listener;

    public GameListAdapter(Context context, List<DataGameList.Data> list, ItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected void bind(Row row, DataGameList.Data game) {
    }
}
