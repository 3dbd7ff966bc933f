/*
 * Builds the dashboard's first page and publishes its views in static fields. Code outside the
 * fragment, such as DashboardActivity.onResponse setting the greeting, reaches them through those
 * fields without holding the fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.*;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.Valralix.matka.R;
import com.google.android.material.textview.MaterialTextView;
import java.util.*;
import app.adapters.GameListAdapter;
import app.callbacks.*;
import app.listeners.ItemClickListener;

/** Page 0 of the dashboard: the greeting, a search field and the markets. */
public class GameListFragment extends Fragment {
    public static MaterialTextView titleText, greetingText;
    /**
     * Static, so the list survives a rebuilt view. The adapter keeps this same list, so filling
     * the list and notifying gameAdapter updates the rows.
     */
    public static List gameList = new ArrayList();
    public static GameListAdapter gameAdapter;
    public static RecyclerView gameRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        // Each onCreateView overwrites the static fields with the newest view's widgets.
        titleText = view.findViewById(R.id.title_text);
        greetingText = view.findViewById(R.id.greeting);
        gameRecycler = view.findViewById(R.id.game_list);
        // Kind 6 with this fragment as target opens TurnamentActivity for a tapped market.
        gameAdapter = new GameListAdapter(getActivity(), gameList, new ItemClickListener(this, 6));
        gameRecycler.setAdapter(gameAdapter);
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new MultiTextWatcher(this, 1));
        view.findViewById(R.id.wallet_tab).setOnClickListener(new TabSwitchClickListener(1));
        return view;
    }
}
