package app.fragments;

public class GameListFragment extends androidx.fragment.app.Fragment {
    public static com.google.android.material.textview.MaterialTextView titleText, greetingText;
    public static java.util.List gameList = new java.util.ArrayList();
    public static app.adapters.GameListAdapter gameAdapter;
    public static androidx.recyclerview.widget.RecyclerView gameRecycler;
}
