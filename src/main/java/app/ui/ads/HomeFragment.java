/*
 * A pager tab that lists one category of statuses in a three-column grid and, on first creation,
 * passes the tab's ad unit id to a5.g. The type argument picks both the StatusFiles category and
 * the entry of TabsPagerAdapter.AD_UNIT_IDS. onCreateView wires pull-to-refresh and the three
 * empty-state buttons to small listener classes that call back into this fragment. It then fills
 * the grid through showStatuses, the same method a refresh calls.
 */
package app.ui.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.storage.StatusFiles;
import app.storage.StatusItem;
import app.ui.gallery.TabsPagerAdapter;
import app.ui.gallery.ThumbnailAdapter;

import c.d.b.b.a.u.k;
import c.d.b.b.e.a.a5;

import com.norsabex.statussaver.R;

import java.util.ArrayList;

/**
 * One tab: the statuses of the StatusFiles type in the "type" argument, and a native ad for that
 * tab's ad unit.
 */
public class HomeFragment extends Fragment {
    /**
     * Never assigned in this class; it stays null for a tab whose ad unit id is "no_add", because
     * no listener is created for that tab.
     */
    public k nativeAd;
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; type also indexes AD_UNIT_IDS, so
        // it must lie within that array's range.
        type = getArguments().getInt("type");
        // Once per tab, not again each time the pager rebuilds the tab's view.
        String adUnitId = TabsPagerAdapter.AD_UNIT_IDS[type];
        if (!adUnitId.equals("no_add")) {
            a5.g(adUnitId, new NativeAdLoadedListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new StatusRefreshListener(this, view));
        view.findViewById(R.id.open_manual).setOnClickListener(new HomeOpenWhatsAppClickListener(this));
        view.findViewById(R.id.open_gallery).setOnClickListener(new HomeOpenWhatsAppBusinessClickListener(this));
        view.findViewById(R.id.open_settings).setOnClickListener(new RequestPermissionClickListener(this));
        showStatuses(view);
        return view;
    }

    /**
     * Loads the tab's statuses from storage into the view; the buttons show while there are none.
     */
    public void showStatuses(View view) {
        // Builds a new adapter on every call instead of updating the old one, so a refresh picks
        // up files added or removed since the last load.
        ArrayList<StatusItem> items = StatusFiles.loadStatuses(type);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(new ThumbnailAdapter(items, getContext(), type));
        view.findViewById(R.id.empty_buttons).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setRefreshing(false);
    }
}
