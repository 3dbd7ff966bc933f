/*
 * Shows bid or win history entries as two-line rows through RowAdapter.
 */
package app.adapters;

import android.content.Context;

import com.Valralix.matka.responseclass.DataHistory;

import java.util.List;

/** History rows: game and number, then amount and date. */
public final class HistoryAdapter extends RowAdapter<DataHistory.Data> {
    public HistoryAdapter(Context context, List<DataHistory.Data> list) {
        super(context, list);
    }

    @Override
    protected void bind(Row row, DataHistory.Data entry) {
        // Values are joined with two spaces and no labels, so a null field shows as "null".
        row.text1.setText(entry.getGame_name() + "  " + entry.getNumber());
        row.text2.setText(entry.getAmount() + "  " + entry.getDate());
    }
}
