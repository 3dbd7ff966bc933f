package app.adapters;

public final class StatementAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public StatementAdapter(android.content.Context context, java.util.List list) { }
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) { }
    public int getItemCount() { return 0; }
}
