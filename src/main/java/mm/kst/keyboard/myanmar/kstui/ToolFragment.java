/*
 * Lets the user arrange and enable keyboard toolbar tools. onCreateView takes the ToolStore from
 * the application object, which must be a KApp, and sets up a four-column grid backed by
 * ToolAdapter. It then attaches the drag helper and restores the toolbar switch from the
 * "Toolbar2" flag. onStart reloads toolItems and selectedTools from the store and has the adapter
 * redraw, so the grid shows the stored data each time the screen becomes visible. The adapter, the
 * touch callback and the switch listener each receive this fragment and can reach its public
 * fields.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import common.PrefsHelper;

import components.ToolAdapter;
import components.ToolTouchCallback;

import storage.PreferenceStore;
import storage.ToolStore;

import java.util.ArrayList;
import java.util.HashSet;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class ToolFragment extends Fragment {
    /**
     * Raw list shown by the grid; it is cleared and refilled from toolStore in every onStart, so
     * its contents are replaced by what the store holds at that moment.
     */
    public final ArrayList toolItems = new ArrayList<>();
    public RecyclerView toolRecycler;
    /**
     * Refreshed together with toolItems; as a HashSet, it keeps a single copy of any duplicate
     * entries the store returns.
     */
    public final HashSet selectedTools = new HashSet<>();
    public Switch toolSwitch;
    public ToolStore toolStore;

    /**
     * Built when the fragment is constructed, before any view exists, and attached to the grid
     * only after the RecyclerView has been found.
     */
    public final ItemTouchHelper touchHelper = new ItemTouchHelper(new ToolTouchCallback(this));

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        PreferenceStore settings = KApp.prefs;
        // The cast requires the application object to be a KApp instance.
        toolStore = ((KApp) context.getApplicationContext()).toolStore;
        View view = inflater.inflate(R.layout.toolfram, container, false);
        // every child view of the layout is required
        int missingId = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.recy;
            RecyclerView recy = ViewBindings.findChildViewById(view, R.id.recy);
            if (recy != null) {
                missingId = R.id.switch2;
                Switch switch2 = ViewBindings.findChildViewById(view, R.id.switch2);
                if (switch2 != null) {
                    LinearLayout root = (LinearLayout) view;
                    toolSwitch = switch2;
                    toolRecycler = recy;
                    toolRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    toolRecycler.setFocusable(false);

                    toolRecycler.setAdapter(new ToolAdapter(this));
                    touchHelper.attachToRecyclerView(toolRecycler);


                    // "Toolbar2" is kept as a string: null leaves the switch at its layout
                    // default, "false" unchecks it, and any other value checks it.
                    String Toolval = PrefsHelper.getString(getContext(), ("Toolbar2"));
                    // setChecked does not fire an OnClickListener, so restoring the state below
                    // does not trigger this listener or write anything.
                    toolSwitch.setOnClickListener(new SwitchClickListener(this, 14));
                    if (Toolval != null) {
                        if (Toolval.equals("false")) {
                            toolSwitch.setChecked(false);
                        } else {
                            toolSwitch.setChecked(true);
                        }
                    }
                    MainSettingsActivity.setSubPage(true);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        toolItems.clear();
        toolItems.addAll(toolStore.getToolItems());
        selectedTools.clear();
        selectedTools.addAll(toolStore.getSelectedTools());
        // The lists were replaced wholesale, so every row is rebound instead of applying per-item
        // changes; onCreateView has already run by now, so the adapter is normally set.
        if (toolRecycler.getAdapter() != null) toolRecycler.getAdapter().notifyDataSetChanged();
        if (getActivity() != null) getActivity().setTitle(R.string.toolbar);
    }

}
