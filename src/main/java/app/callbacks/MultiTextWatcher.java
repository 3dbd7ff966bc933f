/*
 * Routes text-change events from several unrelated widgets through one watcher: kind picks the
 * handler, and target is cast to the matching type on each event. Kind 0 gates the transfer
 * screen's verify button on input length, and kind 1 rebuilds the game list filtered by name. Kind
 * 3 reapplies a suffix helper's state after edits. A target whose type does not match its kind
 * throws a ClassCastException on its first event, not at construction.
 */
package app.callbacks;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.Valralix.matka.R;
import com.Valralix.matka.activityclass.TCoinActivity;
import com.Valralix.matka.responseclass.DataGameList;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.GameListAdapter;
import app.fragments.GameListFragment;
import app.listeners.ItemClickListener;
import textfield.SuffixTextHelper;

import java.util.ArrayList;
import java.util.List;

public final class MultiTextWatcher implements TextWatcher {

    /**
     * Held as Object and cast on each event, so the caller must pair it with the kind listed above
     * the constructor.
     */
    public final Object target;
    public final int kind;

    // 0: TCoinActivity number input
    // 1: GameListFragment search
    // 2: SearchView query
    // 3: SuffixTextHelper
    // other: TextInputLayout
    public MultiTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kinds 3 and above do nothing here; their work happens only in afterTextChanged.
        switch (kind) {
            case 0 -> onNumberChanged(s, start, before, count);
            case 1 -> onSearchChanged(s, start, before, count);
            case 2 -> onQueryChanged(s, start, before, count);
            default -> { }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0 -> { }
            case 1 -> { }
            case 2 -> { }
            case 3 -> {
                SuffixTextHelper helper = (SuffixTextHelper) target;
                // break leaves the switch, so the state is reapplied only while the layout has no
                // suffix text set.
                if (helper.textInputLayout.getSuffixText() != null) break;
                helper.applyState(SuffixTextHelper.currentState(helper));
            }
            default -> {
                // Kinds above 3 only cast the target here, so a target that is not a
                // TextInputLayout fails at this cast.
                TextInputLayout layout = (TextInputLayout) target;
            }
        }
    }

    // Shows the verify button only once the number has at least 10 characters
    private void onNumberChanged(CharSequence s, int start, int before, int count) {
        TCoinActivity activity = (TCoinActivity) target;
        // Below 10 characters the amount field, transfer button and verified name are hidden
        // again. Reaching 10 only re-enables the verify button; those other views come back only
        // when TransferVerifyCallback reports a successful verification.
        if (s.length() < 10) {
            activity.verifyButton.setEnabled(false);
            activity.verifyButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                    android.graphics.Color.GRAY));
            activity.amountLabel.setVisibility(View.GONE);
            activity.amountInput.setVisibility(View.GONE);
            activity.transferButton.setVisibility(View.GONE);
            activity.userNameText.setVisibility(View.GONE);
        } else {
            activity.verifyButton.setVisibility(View.VISIBLE);
            activity.verifyButton.setEnabled(true);
            activity.verifyButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.colorPrimary)));
        }
    }

    // Filters the game list by name, case-insensitively
    private void onSearchChanged(CharSequence s, int start, int before, int count) {
        // An empty query matches every item, because contains with an empty string is true; both
        // sides are lowercased in the default locale.
        String name = s.toString();
        GameListFragment fragment = (GameListFragment) target;
        ArrayList<DataGameList.Data> list = new ArrayList<>();
        for (DataGameList.Data bazaarItem : (List<DataGameList.Data>) GameListFragment.gameList) {
            if (bazaarItem.getName().toLowerCase().contains(name.toLowerCase())) {
                list.add(bazaarItem);
            }
        }
        // A new adapter is built on every keystroke and stored in the shared static field,
        // replacing the one the fragment had attached; item clicks use an ItemClickListener
        // created with option 6.
        GameListFragment.gameAdapter = new GameListAdapter(fragment.getActivity(), list,
                new ItemClickListener(fragment, 6));
        GameListFragment.gameRecycler.setAdapter(GameListFragment.gameAdapter);
    }

    private void onQueryChanged(CharSequence s, int start, int before, int count) {
        SearchView view = (SearchView) target;
    }

    private void beforeNumberChanged(int start, int before, int count, CharSequence s) {
    }

    private void beforeSearchChanged(int start, int before, int count, CharSequence s) {
    }

    private void beforeQueryChanged(int start, int before, int count, CharSequence s) {
    }

    private void beforeSuffixChanged(int start, int before, int count, CharSequence s) {
    }

    private void beforeLayoutChanged(int start, int before, int count, CharSequence s) {
    }

    private void onSuffixTextChanged(int start, int before, int count, CharSequence s) {
    }

    private void onLayoutTextChanged(int start, int before, int count, CharSequence s) {
    }

    private void afterNumberChanged(Editable s) {
    }

    private void afterSearchChanged(Editable s) {
    }

    private void afterQueryChanged(Editable s) {
    }
}
