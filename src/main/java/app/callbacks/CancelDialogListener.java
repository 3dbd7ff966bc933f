package app.callbacks;

import android.content.DialogInterface;

/** NO of a dialog: closes it. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
