/*
 * Gives the list adapters a shared base. onCreateViewHolder inflates the two-line row, Row caches
 * its two text views, and onBindViewHolder passes the item at a position to the subclass's bind.
 * The list is kept by reference, so changes the caller makes to it show up once the RecyclerView
 * is notified of them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of two-line rows (the platform's simple_list_item_2); a subclass says what each row shows.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Row> {
    public final Context context;
    /**
     * getItemCount reads this list's size, so an empty list shows no rows.
     */
    public final List<T> items;

    protected RowAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** Fills the row's two lines for the item. */
    protected abstract void bind(Row row, T item);

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView text1, text2;

        Row(View view) {
            super(view);
            // Looked up once per row view, not on each bind.
            text1 = view.findViewById(android.R.id.text1);
            text2 = view.findViewById(android.R.id.text2);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new Row(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        bind(row, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
