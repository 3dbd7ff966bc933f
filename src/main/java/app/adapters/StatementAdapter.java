package app.adapters;

import android.content.Context;

import com.Valralix.matka.responseclass.DataWalletHistory;

import java.util.List;

public final class StatementAdapter extends RowAdapter<DataWalletHistory.Statement> {
    public StatementAdapter(Context context, List<DataWalletHistory.Statement> list) {
        super(context, list);
    }

    @Override
    protected void bind(Row row, DataWalletHistory.Statement statement) {
    }
}
