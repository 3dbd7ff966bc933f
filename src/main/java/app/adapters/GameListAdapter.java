package app.adapters;

public final class GameListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public GameListAdapter(android.content.Context context, java.util.List list, app.listeners.ItemClickListener listener) { }
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) { }
    public int getItemCount() { return 0; }
}
