/*
 * Dispatches clicks for many unrelated owners through one listener whose integer kind, fixed at
 * construction, picks the branch: activities, dialogs, menu presenters and text-field end-icon
 * helpers. The target is held as a plain Object and cast per branch, so the kind must match the
 * target's real type. Several branches close a screen through back handling. Others start
 * background work, cancel a sheet dialog on an outside tap, forward menu item clicks, send dialog
 * button messages, collapse a toolbar or change a text field. Branches that read the clicked view
 * also cast it, so the listener must be attached to the view type that branch expects.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.Valralix.matka.activityclass.AddCoinActivity;
import com.Valralix.matka.activityclass.DesawarTurnaActivity;
import com.Valralix.matka.activityclass.PMethodActivity;
import com.Valralix.matka.activityclass.RegistrationActivity;
import com.Valralix.matka.activityclass.SLTurnamentActivity;
import com.Valralix.matka.activityclass.SignInActivity;
import com.Valralix.matka.activityclass.TCoinActivity;
import com.Valralix.matka.activityclass.TableActivity;
import com.Valralix.matka.activityclass.TakeOutActivity;
import com.Valralix.matka.activityclass.UPIDActivity;
import com.Valralix.matka.activityclass.UserInfoActivity;
import com.Valralix.matka.activityclass.WebSiteActivity;
import com.Valralix.matka.activityclass.WebViewActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;
import com.google.android.material.internal.NavigationMenuItemView;

import appcompat.DialogController;
import bottomnav.BottomNavMenuView;
import navbar.NavBarItemView;
import navbar.NavBarMenuView;
import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;
import sheet.SheetDialog;
import textfield.DropdownMenuHandler;
import textfield.EndIconHandler;
import textfield.PasswordToggleHandler;
import textfield.SuffixTextHelper;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 24 have their own cases. Any other value reaches the default branch, which
     * treats the target as a password toggle helper.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((AddCoinActivity) target).onBackPressed();
                break;
            case 1:
                ((DesawarTurnaActivity) target).onBackPressed();
                break;
            case 2:
                ((PMethodActivity) target).onBackPressed();
                break;
            // Shows the progress view before the work starts, so feedback appears at once. The
            // task runs on a new thread, so the click handler does not block the UI thread.
            case 3: {
                RegistrationActivity activity = (RegistrationActivity) target;
                activity.progressView.setVisibility(View.VISIBLE);
                new Thread(new RegistrationTask(activity, 0)).start();
                break;
            }
            case 4:
                ((SLTurnamentActivity) target).onBackPressed();
                break;
            // Same pattern as registration: the progress view becomes visible first, then the
            // sign-in task runs on its own thread.
            case 5: {
                SignInActivity activity = (SignInActivity) target;
                activity.progressView.setVisibility(View.VISIBLE);
                new Thread(new SignInTask(activity, 0)).start();
                break;
            }
            case 6:
                ((TCoinActivity) target).onBackPressed();
                break;
            case 7:
                ((TableActivity) target).onBackPressed();
                break;
            case 8:
                ((TakeOutActivity) target).onBackPressed();
                break;
            case 9:
                ((UPIDActivity) target).onBackPressed();
                break;
            case 10:
                ((UserInfoActivity) target).onBackPressed();
                break;
            case 11:
                ((WebSiteActivity) target).onBackPressed();
                break;
            case 12:
                ((WebViewActivity) target).onBackPressed();
                break;
            case 13:
                ((WonHistoryActivity) target).onBackPressed();
                break;
            // Cancels the sheet only when it is cancelable and showing. On the first qualifying
            // click, the outside-tap setting is read from the theme's windowCloseOnTouchOutside
            // attribute, defaulting to true. It is then cached with the Set flag, so later clicks
            // skip the lookup.
            case 14: {
                SheetDialog dialog = (SheetDialog) target;
                if (dialog.cancelable && dialog.isShowing()) {
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray attributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        // Releases the TypedArray to the framework; each obtainStyledAttributes
                        // result must be recycled once it has been read.
                        attributes.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            }
            // The target only needs to be a Context here; it launches the web site screen with no
            // extras.
            case 15: {
                Context context = (Context) target;
                context.startActivity(new Intent(context, WebSiteActivity.class));
                break;
            }
            case 16: {
                com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) target;
                int selector = picker.e;
                if (selector == 2) {
                    picker.e(1);
                } else if (selector == 1) {
                    picker.e(2);
                }
                break;
            }
            case 17: {
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) target;
                picker.e();
                throw null;
            }
            case 18: {
                // Forwards a drawer item tap to the menu. Adapter updates are suspended while
                // performItemAction runs, so changes it triggers do not rebuild the list
                // mid-action, and they are resumed afterwards. The menu view is refreshed only
                // when a checkable item was performed and marked checked.
                NavMenuPresenter presenter = (NavMenuPresenter) target;
                NavigationMenuItemView view = (NavigationMenuItemView) v;
                NavMenuAdapter adapter = presenter.adapter;
                boolean updateListenerActive = false;
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuItemImpl item = view.getItemData();
                // The boolean result tells whether the menu handled the item; together with the
                // checkable test it decides whether the adapter's checked item changes.
                boolean performed = presenter.menu.performItemAction(item, presenter, 0);
                if (item != null && item.isCheckable() && performed) {
                    presenter.adapter.setCheckedItem(item);
                    updateListenerActive = true;
                }
                // Reads the adapter again instead of reusing the earlier local, so the resume step
                // acts on whatever adapter the presenter holds after the action ran.
                NavMenuAdapter currentAdapter = presenter.adapter;
                if (currentAdapter != null) {
                    currentAdapter.updateSuspended = false;
                }
                if (updateListenerActive) {
                    presenter.updateMenuView(false);
                }
                break;
            }
            // When performItemAction reports the item as not handled, the item is marked checked
            // directly. A handled item is left as the action set it.
            case 19: {
                MenuItemImpl item = ((NavBarItemView) v).getItemData();
                NavBarMenuView menuView = (BottomNavMenuView) target;
                if (!menuView.menu.performItemAction(item, menuView.presenter, 0)) {
                    item.setChecked(true);
                    break;
                }
                break;
            }
            case 20: {
                // Matches the clicked view against the three dialog buttons. The first match that
                // has a stored message gets a copy made by Message.obtain, because sendToTarget
                // hands the message off and it is recycled after delivery. Without the copy, the
                // stored template would be spoiled for later clicks.
                DialogController dialog = (DialogController) target;
                Message msg = null;
                if (v == dialog.positiveButton && (msg = dialog.positiveMessage) != null) {
                    msg = Message.obtain(msg);
                } else if (v == dialog.negativeButton && (msg = dialog.negativeMessage) != null) {
                    msg = Message.obtain(msg);
                } else if (v == dialog.neutralButton && (msg = dialog.neutralMessage) != null) {
                    msg = Message.obtain(msg);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // Runs on every click, whether or not a button message was sent, posting code 1
                // with the dialog to the controller's own handler.
                dialog.handler.obtainMessage(1, dialog.dialog).sendToTarget();
                break;
            }
            // Finishing the action mode removes its contextual bar.
            case 21:
                ((ActionMode) target).finish();
                break;
            case 22: {
                Toolbar toolbar = (Toolbar) target;
                // Collapses whichever action view the toolbar currently has expanded.
                toolbar.collapseActionView();
                break;
            }
            // Clears the text in place through the Editable, keeping the same EditText and its
            // listeners; a null Editable is skipped.
            case 23: {
                EndIconHandler helper = (SuffixTextHelper) target;
                Editable text = helper.textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                break;
            }
            // Passes the field's edit text cast to AutoCompleteTextView, so this kind is valid
            // only for layouts whose edit text is of that type. Opening or closing the list is
            // left to the static helper.
            case 24: {
                DropdownMenuHandler helper = (DropdownMenuHandler) target;
                DropdownMenuHandler.toggleDropdown(helper, (AutoCompleteTextView) helper.textInputLayout.getEditText());
                break;
            }
            // Switches the field between masked and plain text. Changing the transformation method
            // can move the cursor, so the selection end is saved first and restored afterwards.
            // getSelectionEnd returns -1 when there is no selection, and the pos check skips the
            // restore in that case.
            default: {
                PasswordToggleHandler helper = (PasswordToggleHandler) target;
                EditText editText = helper.textInputLayout.getEditText();
                if (editText != null) {
                    int pos = editText.getSelectionEnd();
                    if (PasswordToggleHandler.isPasswordHidden(helper)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (pos >= 0) {
                        editText.setSelection(pos);
                    }
                }
                break;
            }
        }
    }
}
