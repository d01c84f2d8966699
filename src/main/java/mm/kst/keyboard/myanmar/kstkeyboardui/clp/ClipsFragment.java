/*
 * Shows the keyboard's saved clips as a list on a settings page and lets the user add, select,
 * delete, clear all, back up and restore them. onCreateView checks the layout, installs a custom
 * action bar view and calls setupRecycler. setupRecycler inflates a fresh RecyclerView and calls
 * loadClips, which rebuilds the clips list and adapter only when the store's timestamp object
 * differs from lastUpdated. Menu actions switch edit and select modes by showing and hiding menu
 * items by position. Deletions are queued in pendingDeletes and applied by removePendingClips,
 * which onPause runs before calling the store's l method.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.clp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.c;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import mm.kst.keyboard.myanmar.kstui.SwitchClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.wc0;

import storage.StorageAccess;

import clipboard.ClipImportTask;
import clipboard.ClipItem;
import clipboard.SaveClipListener;
import clipboard.CancelDialogListener;
import clipboard.ClearAllListener;
import clipboard.ClipsAdapter;
import clipboard.ClipDeleteTask;
import clipboard.RecyclerTouchListener;

import utils.NetworkUtils;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class ClipsFragment extends Fragment {
    public ClipsAdapter clipsAdapter;
    public RelativeLayout backgroundLayout;
    public Menu menu;
    public LinearLayout recyclerLayout;   //main layout which contains recyclerview
    public RecyclerView recyclerView;
    public PreferenceStore preferences;
    /**
     * Current list shown by clipsAdapter; loadClips replaces it with a new list, and
     * removePendingClips removes entries from it one at a time.
     */
    public ArrayList clips;
    /**
     * Queue of selected clips filled by the delete menu action and emptied at the end of
     * removePendingClips.
     */
    public final ArrayList pendingDeletes = new ArrayList();
    public wc0 clipStore;
    /**
     * Store timestamp seen by the last reload; setting it to null makes the next loadClips rebuild
     * unless the store's value is also null.
     */
    public Date lastUpdated = null;
    public boolean selectMode = false;
    public boolean editMode = false;

    public ClipsFragment() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri backupFileUri;
        // Request code 10002 comes from the restore menu action and 10003 from the backup action;
        // a cancelled picker returns another result code and is ignored.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            backupFileUri = data.getData();

            // The restore result uses the three-argument constructor that also takes this
            // fragment, while the backup result below passes only the context and URI.
            ClipImportTask task = new ClipImportTask(this, getContext(), backupFileUri);
            task.execute();
        } else if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            backupFileUri = data.getData();

            ClipImportTask task = new ClipImportTask(getContext(), backupFileUri);
            task.execute();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.clip_menu, menu);

        // Positions 2 and 3 stay hidden until edit mode is entered; the edit handler addresses
        // items by index, so reordering clip_menu changes which items it toggles.
        menu.getItem(2).setVisible(false);
        menu.getItem(3).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and missingId is advanced before each check so
        // it names the first one absent; for example, a missing cardView leaves missingId at
        // R.id.cardView for the exception below.
        View fragmentClipsView = (View)inflater.inflate(R.layout.fragment_clips, container, false);

        // Verify that all required child views exist
        int missingId = R.id.background_view;
        RelativeLayout background = (RelativeLayout) ViewBindings.findChildViewById(fragmentClipsView, R.id.background_view);
        if (background != null) {
            missingId = R.id.cardView;
            if ((CardView) ViewBindings.findChildViewById(fragmentClipsView, R.id.cardView) != null) {
                missingId = R.id.recycler_layout;
                LinearLayout recycler = (LinearLayout) ViewBindings.findChildViewById(fragmentClipsView, R.id.recycler_layout);
                if (recycler != null) {
                    missingId = R.id.switch3;
                    Switch switch_clip = (Switch) ViewBindings.findChildViewById(fragmentClipsView, R.id.switch3);
                    if (switch_clip != null) {
                        missingId = R.id.text;
                        if ((TextView) ViewBindings.findChildViewById(fragmentClipsView, R.id.text) != null) {
                            missingId = R.id.text2;
                            if ((TextView) ViewBindings.findChildViewById(fragmentClipsView, R.id.text2) != null) {
                                RelativeLayout rootLayout = (RelativeLayout) fragmentClipsView;

                                this.setHasOptionsMenu(true);

                                // custom actionbar layout.
                                View actionbar_clip = inflater.inflate(R.layout.item_clips_actionbar, null, false);
                                if (actionbar_clip == null) {
                                    throw new NullPointerException("rootView");
                                }
                                LinearLayout actionbarLayout = (LinearLayout) actionbar_clip;

                                // preferences
                                preferences = KApp.preferences;

                                // The store is created before setupRecycler runs, because
                                // loadClips reads its timestamp and clips during that call.
                                this.clipStore = wc0.d(getContext());

                                backgroundLayout = background;
                                recyclerLayout = recycler;

                                //main actionbar layout
                                ActionBar mainActionbar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
                                if (mainActionbar != null) {
                                    mainActionbar.setDisplayShowCustomEnabled(true);
                                    // The custom view stays on the shared activity action bar
                                    // until onDestroy removes it.
                                    mainActionbar.setCustomView(actionbarLayout);
                                }

                                //set recycler layout
                                setupRecycler();

                                // Handle switch clip action
                                switch_clip.setOnClickListener(new SwitchClickListener(this, 2));

                                // Default OFF
                                boolean clip_is_on = ((Boolean) preferences.getBooleanPreference(R.string.settings_key_clip, R.bool.settings_default_off).get()).booleanValue();
                                // The switch reflects the saved clipboard setting, off by default;
                                // clicks go to SwitchClickListener with mode 2.
                                switch_clip.setChecked(clip_is_on);

                                // Tells the settings activity that a child page is on screen.
                                MainSettingsActivity.setChildPageShown(true);

                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup above returns null; the exception names that view's
        // resource.
        String resourceName = fragmentClipsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Undoes the custom action bar view set in onCreateView so the activity's bar returns to
        // its normal title.
        ActionBar mainActionbar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (mainActionbar != null) {
            mainActionbar.setDisplayShowCustomEnabled(false);
            mainActionbar.setCustomView(null);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        MainSettingsActivity activity = (MainSettingsActivity) this.getActivity();

        if (activity == null) {
            return super.onOptionsItemSelected(menuItem);
        }

        switch (menuItem.getItemId()) {
            case R.id.restore_clip: {
                // Without storage access no picker opens; a permission request is made instead,
                // and the user must choose the menu item again.
                if (StorageAccess.isGranted(getActivity())) {
                    Intent openIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    openIntent.addCategory("android.intent.category.OPENABLE");
                    openIntent.setType("application/json");
                    try {
                        this.startActivityForResult(openIntent, 10002);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.requireContext().getApplicationContext(), R.string.toast_error_custom_path_backup, Toast.LENGTH_LONG).show();
                    }
                } else {
                    NetworkUtils.requestStoragePermission(this.getActivity());
                }

                return true;
            }
            case R.id.backup_clip: {

                if (StorageAccess.isGranted(getActivity())) {
                    Intent createIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    createIntent.addCategory("android.intent.category.OPENABLE");
                    createIntent.setType("application/json");
                    // Suggests a default file name in the system save dialog; the chosen URI comes
                    // back through onActivityResult with code 10003.
                    createIntent.putExtra("android.intent.extra.TITLE", "KKeyboardClipboard.json");

                    try {
                        this.startActivityForResult(createIntent, 10003);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.requireContext().getApplicationContext(), R.string.toast_error_custom_path_backup, Toast.LENGTH_LONG).show();
                    }
                } else {
                    NetworkUtils.requestStoragePermission(this.getActivity());
                }

                return true;
            }
            case R.id.add: {
                this.showNewClipDialog("");

                return true;
            }
            case R.id.edit: {
                // Clearing lastUpdated forces setupRecycler's loadClips to attach a new adapter to
                // the newly inflated RecyclerView.
                this.lastUpdated = null;

                // Items 2 and 3 both visible means edit mode is on, so this branch leaves it and
                // restores items 6 and 0; the else branch does the reverse.
                if (menu.getItem(2).isVisible() && menu.getItem(3).isVisible()) {
                    menu.getItem(2).setVisible(false);
                    menu.getItem(3).setVisible(false);
                    menu.getItem(6).setVisible(true);
                    menu.getItem(0).setVisible(true);
                    editMode = false;
                    setupRecycler();

                } else {
                    menu.getItem(6).setVisible(false);
                    menu.getItem(2).setVisible(true);
                    menu.getItem(3).setVisible(true);
                    menu.getItem(0).setVisible(false);
                    editMode = true;
                    setupRecycler();

                }

                return true;
            }
            case R.id.select : {
                // Forces a reload so loadClips rewrites every item's selected flag: true selects
                // all clips when entering select mode, false clears them when leaving.
                this.lastUpdated = null;

                if(this.selectMode) {
                    this.selectMode = false;
                    loadClips(false);
                } else {
                    this.selectMode = true;
                    loadClips(true);
                }
                return true;
            }
            case R.id.del: {
                // Only items flagged selected are queued; ClipDeleteTask then works from
                // pendingDeletes, and an empty or null list starts no task.
                if (clips != null && clips.size() > 0) {
                    for (int i = 0; i < clips.size(); i++) {
                        ClipItem clipItem = (ClipItem) clips.get(i);

                        if (clipItem.selected) {
                            pendingDeletes.add((ClipItem) clips.get(i));
                        }
                    }

                    ClipDeleteTask du = new ClipDeleteTask(this, getContext());
                    du.execute();

                }

                return true;
            }
            case R.id.alldel: {
                (new AlertDialog.Builder(getActivity())).setTitle("Clear all").setMessage("Are you sure you want to clear all?\nFavorite items will be retained.").setPositiveButton(this.getString(R.string.ok), new ClearAllListener(this, 0)).setNegativeButton(this.getString(R.string.cancel_button), null).create().show();
                return true;
            }
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Queued deletions are applied before the store's l call, so that call runs after the list
        // and store reflect them.
        this.removePendingClips();
        this.clipStore.l();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only when the store's timestamp object changed since the last load, so returning
        // to the page without changes keeps the current adapter.
        this.loadClips(false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (getActivity() != null) {
            this.getActivity().setTitle(R.string.clipboard);
        }

    }

    public final void removePendingClips() {
        ArrayList pending = this.pendingDeletes;

        for (ClipItem clipItem : (ArrayList<ClipItem>) pending) {
            // Passes each queued clip's id with a null second argument to the store's h method.
            this.clipStore.h(clipItem.id, null);

            // Remove the item from the adapter's list and update the empty view
            ClipsAdapter adapter = this.clipsAdapter;
            ClipsFragment fragment = adapter.fragment;
            // A clip that is no longer in the list, for example after a reload replaced it, is
            // skipped instead of removed.
            int index = fragment.clips.indexOf(clipItem);
            if (index == -1) {
                continue;
            }
            fragment.clips.remove(index);
            // The empty background view is updated after each removal, so it shows as soon as the
            // last clip goes.
            adapter.notifyItemRemoved(index);
            if (fragment.clipsAdapter.getItemCount() == 0) {
                fragment.backgroundLayout.setVisibility(View.VISIBLE);
                continue;
            }
            fragment.backgroundLayout.setVisibility(View.GONE);
        }

        // Refreshes all rows after the per-item removals; the queue is then cleared so the same
        // clips are not processed twice.
        clipsAdapter.notifyDataSetChanged();

        pending.clear();
    }

    public final void setupRecycler(){
        // The old RecyclerView and its touch listener are dropped, so switching modes never stacks
        // listeners on one view.
        recyclerLayout.removeAllViewsInLayout();
        LayoutInflater inflaterr = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        ViewGroup rootS = recyclerLayout;
        View viewS = inflaterr.inflate(R.layout.view_main_recycler , rootS, false);
        rootS.addView(viewS);
        if (viewS == null) {
            throw new NullPointerException("rootView");
        }

        recyclerView = (RecyclerView) viewS;
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        if(!editMode){
            // Row touches are handled only outside edit mode; in edit mode the list gets no item
            // touch listener.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView, R.id.main_view, R.id.main_background_view, new c(this, 6)));
        }
        // With false, a reload marks every clip unselected; whether it reloads at all depends on
        // lastUpdated.
        loadClips(false);
    }



    public final void showNewClipDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        InputMethodManager inputMethodManager = (InputMethodManager)this.getContext().getSystemService("input_method");
        builder.setTitle("New clip");
        EditText editText = new EditText(this.getActivity());
        builder.setView(editText);
        editText.setText(text);
        // The listener gets both the edit box and the starting text, so the saved text is read
        // when Save is pressed.
        builder.setPositiveButton("Save", new SaveClipListener(this,  editText, text, inputMethodManager));
        builder.setNegativeButton("Cancel", new CancelDialogListener(0, inputMethodManager,  editText));
        builder.show();
        // Flag value 2 is InputMethodManager.SHOW_FORCED, which raises the soft keyboard for the
        // dialog's edit box.
        inputMethodManager.toggleSoftInput(2, 0);
    }

    public final void loadClips(boolean state) {
        Date updated = (Date) this.clipStore.w;
        // Compares object identity, not date value: an equal date held in a new object still
        // triggers a reload.
        if (updated != this.lastUpdated) {
            this.lastUpdated = updated;
            List stored = this.clipStore.c();
            ArrayList loaded = new ArrayList();

            for (ClipItem clipItem : (ArrayList<ClipItem>) stored) {
                // Every loaded clip takes the same selected state, so this method selects or
                // clears the whole list at once.
                clipItem.selected = state;
                loaded.add(clipItem);
            }

            this.clips = loaded;
            // A new adapter is attached on each reload; code holding the old adapter no longer
            // affects the shown list.
            this.clipsAdapter = new ClipsAdapter(this, getContext());

            this.recyclerView.setAdapter(clipsAdapter);
            if (this.clipsAdapter.getItemCount() == 0) {
                this.backgroundLayout.setVisibility(View.VISIBLE);
            } else {
                this.backgroundLayout.setVisibility(View.GONE);
            }

        }
    }
}
