/*
 * Lets the user reorder toolbar items by dragging them in a four-column grid and switch each item
 * on or off. A switch separately flips the Toolbar2 string preference. toolItems and enabledKeys
 * are local copies of the application's toolbar store, reloaded on every start. A drag reorders
 * toolItems, then writes the new order into the store's item list and saves it as a
 * comma-separated id string. Each visibility toggle updates both enabledKeys and the store.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.SharedPreferencesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import app.keyboard.toolkeys.Identifiable;
import app.resources.IconSpan;
import app.resources.IconSpanFactory;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class ToolbarSettingsFragment extends Fragment {
    public RecyclerView toolList;
    public IconSpanFactory toolbarStore;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch toggleSwitch;

    /**
     * Local copy of the store's items in display order; onMove reorders it in place, and the
     * adapter reads positions from it.
     */
    public final ArrayList<IconSpan> toolItems = new ArrayList<>();
    /**
     * Ids currently enabled, kept in step with the store on every toggle.
     */
    public final HashSet<CharSequence> enabledKeys = new HashSet<>();

    /**
     * Allows dragging in all four directions, which a grid needs; the swipe directions are 0, so
     * swiping is off.
     */
    public final ItemTouchHelper.SimpleCallback dragCallback =
            new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
                @Override
                public int getDragDirs(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Positions at or past the end of the item list get no drag directions.
                    if (viewHolder.getAdapterPosition() >= toolItems.size()) {
                        return 0; // disable drag
                    }
                    return super.getDragDirs(recyclerView, viewHolder);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    int targetPos = target.getAdapterPosition();
                    if (targetPos >= toolItems.size()) {
                        return false; // target is outside the list
                    }
                    // Moves the item by adjacent swaps so the items in between shift by one.
                    // Example: dragging from 1 to 3 in A,B,C,D swaps (1,2) then (2,3), giving
                    // A,C,D,B.
                    int startPos = viewHolder.getAdapterPosition();
                    if (startPos < targetPos) {
                        for (int i = startPos; i < targetPos; i++) {
                            Collections.swap(toolItems, i, i + 1);
                        }
                    } else {
                        for (int i = startPos; i > targetPos; i--) {
                            Collections.swap(toolItems, i, i - 1);
                        }
                    }
                    // Reports the move to the adapter so only the moved item animates instead of a
                    // full rebind.
                    recyclerView.getAdapter().notifyItemMoved(startPos, targetPos);
                    recyclerView.scrollToPosition(targetPos);

                    // store the new order: move each known id to its new index and save the id list
                    ArrayList<CharSequence> ids = new ArrayList<>(toolItems.size());
                    for (Identifiable item : toolItems) {
                        ids.add(item.getId());
                    }
                    // Each id is taken once, and ids the store does not know are skipped without
                    // advancing index. For example, A,C,D,B places A at 0, C at 1, D at 2 and B at
                    // 3 in the store's items and saves the string A,C,D,B.
                    HashSet<CharSequence> seen = new HashSet<>();
                    StringBuilder order = new StringBuilder();
                    int index = 0;
                    for (CharSequence id : ids) {
                        if (!seen.contains(id)) {
                            seen.add(id);
                            if (toolbarStore.itemsById.containsKey(id)) {
                                Identifiable item = toolbarStore.itemsById.get(id);
                                // Removing the item before inserting it at index keeps it in the
                                // store list exactly once while placing it at its new position.
                                toolbarStore.items.remove(item);
                                ((ArrayList) toolbarStore.items).add(index, item);
                                if (index > 0) {
                                    order.append(",");
                                }
                                order.append(id);
                                index++;
                            }
                        }
                    }
                    SharedPreferences.Editor editor = toolbarStore.prefs.edit();
                    editor.putString(toolbarStore.orderPrefKey, order.toString());
                    // The write goes through apply, so it is asynchronous and returns before the
                    // value reaches disk.
                    SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };


    /**
     * Declared after dragCallback, so the callback is already set when this field initializer
     * runs.
     */
    public final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The store is held by the application object, so its order and enabled ids outlive this
        // fragment.
        toolbarStore = ((KApp) getContext().getApplicationContext()).toolbarStore;
        View view = inflater.inflate(R.layout.toolfram, container, false);
        toggleSwitch = view.findViewById(R.id.switch2);
        toolList = view.findViewById(R.id.recy);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        toolList.setLayoutManager(layoutManager);
        toolList.setFocusable(false);
        toolList.setAdapter(new ToolAdapter());

        touchHelper.attachToRecyclerView(toolList);

        toggleSwitch.setOnClickListener(new ToolbarToggleClickListener(this));
        // Only the strings false and true set the switch; any other value leaves it as the layout
        // inflated it.
        if (PreferenceHelper.getPreference("Toolbar2", getContext()).equals("false")) {
            toggleSwitch.setChecked(false);

        } else if (PreferenceHelper.getPreference("Toolbar2", getContext()).equals("true")) {
            toggleSwitch.setChecked(true);
        }
        MainSettingsActivity.setToolbarScrollable(true);

        return view;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start so the grid shows the store's current order and enabled ids,
        // replacing anything cached earlier.
        toolItems.clear();
        toolItems.addAll(toolbarStore.getItems());
        enabledKeys.clear();
        enabledKeys.addAll(toolbarStore.getEnabledIds());
        toolList.getAdapter().notifyDataSetChanged();
        getActivity().setTitle(R.string.toolbar);

    }

    /**
     * Binds one tool tile and handles taps on its visibility toggle.
     */
    public final class ToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public IconSpan item;
        public final ToggleButton visibilityToggle;
        public ImageView icon;

        public ToolViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.texttool);
            icon = view.findViewById(R.id.imageView2);
            LinearLayout container = view.findViewById(R.id.toollin);
            visibilityToggle = view.findViewById(R.id.toggle_visibility);
            visibilityToggle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Flips the item's enabled state in both the local set and the store, keeping the two
            // in step; item must already have been set by onBindViewHolder.
            if (enabledKeys.contains(item.id)) {
                enabledKeys.remove(item.id);
                toolbarStore.setEnabled(item.id, false);
            } else {
                enabledKeys.add(item.id);
                toolbarStore.setEnabled(item.id, true);
            }
            // Rebinding only this position resets its toggle from enabledKeys.
            toolList.getAdapter().notifyItemChanged(getAdapterPosition());
        }
    }

    public final class ToolAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;

        public ToolAdapter() {
            // The inflater is taken from the fragment's context at construction, which happens in
            // onCreateView while the fragment is attached.
            this.inflater = LayoutInflater.from(getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ToolViewHolder itemHolder = (ToolViewHolder) holder;
            IconSpan spec;
            spec = toolItems.get(position);
            itemHolder.item = spec;
            itemHolder.icon.setImageResource(spec.iconResId);
            itemHolder.label.setText(itemHolder.item.name);
            // The toggle shows as checked only for ids in enabledKeys.
            boolean active = enabledKeys.contains(spec.id);
            itemHolder.visibilityToggle.setChecked(active);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.toolitem, parent, false);
            return new ToolViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return toolItems.size();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }


}
