/*
 * Shows wallet statement entries as two-line rows through RowAdapter.
 */
package app.adapters;

import android.content.Context;

import com.Valralix.matka.responseclass.DataWalletHistory;

import java.util.List;

/** Wallet statement rows: remark and amount, then date and balance. */
public final class StatementAdapter extends RowAdapter<DataWalletHistory.Statement> {
    public StatementAdapter(Context context, List<DataWalletHistory.Statement> list) {
        super(context, list);
    }

    @Override
    protected void bind(Row row, DataWalletHistory.Statement statement) {
        row.text1.setText(statement.getRemark() + "  " + statement.getAmount());
        // Only the balance gets a label, so a balance of 700 ends the second line with "Balance
        // 700".
        row.text2.setText(statement.getDate() + "  Balance " + statement.getBalance());
    }
}
