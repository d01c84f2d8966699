/*
 * Shows the clipboard history in a RecyclerView built from ClipDatabase, and reloads only when the
 * database's lastModified stamp is not the one last loaded. onFinishInflate must run first, since
 * it fetches the database and finds the views that updateAdapter uses. setClipclick then installs
 * the tap listener and forces a load. The initialized flag picks between all clips and only the
 * starred ones, and an empty result shows the background view.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.handwriting.KeyActionClickListener;
import app.keyboard.ui.KeyboardActionHost;
import app.resources.PopupClickListener;
import app.resources.ToggleClickListener;
import app.settings.PreferenceHelper;
import clipboard.ClipDatabase;
import clipboard.ClipItem;
import clipboard.KeyboardClipAdapter;
import keyboardactions.KeyboardActionListener;
import mm.kst.keyboard.myanmar.R;

/**
 * The keyboard's clipboard panel (layout clips): the saved clips, newest first, or only the
 * starred ones; a tap pastes (KeyboardClipAdapter).
 */
public class ClipboardView extends LinearLayout implements KeyboardActionHost {
    public static final int INITIAL_MODE = 0;

    public ClipDatabase database;
    /** True while only starred clips are listed. */
    public boolean initialized;
    /** The database stamp the list was loaded at; a different stamp reloads it. */
    public Date lastUpdate;
    public List items;
    public KeyboardClipAdapter adapter;
    public KeyboardClipAdapter.ClipListener clipClickListener;
    public RecyclerView recyclerView;
    public View backgroundView;
    /** Checked while all clips are listed. */
    public CompoundButton unicodeButton;
    /** Checked while pasted clips are converted between Zawgyi and Unicode (pref "conv"). */
    public CompoundButton convButton;

    public ClipboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        database = ClipDatabase.getInstance(getContext());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        backgroundView = findViewById(R.id.background_view);
        unicodeButton = findViewById(R.id.uni);
        convButton = findViewById(R.id.conv);
        // The list starts with all clips because initialized starts false, so the button starts
        // checked to match.
        unicodeButton.setChecked(true);
        unicodeButton.setOnClickListener(new PopupClickListener(this, 1));
        // A missing preference, or any value other than "true", leaves conversion unchecked.
        convButton.setChecked("true".equals(PreferenceHelper.getPreference("conv", getContext())));
        convButton.setOnClickListener(new ToggleClickListener(this, 1));
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        findViewById(R.id.switchToKeyboardButton).setOnClickListener(new KeyActionClickListener(listener));
    }

    public void setClipclick(KeyboardClipAdapter.ClipListener listener) {
        clipClickListener = listener;
        // Clearing the stamp makes updateAdapter rebuild even when the database is unchanged, so
        // the new adapter gets this listener.
        lastUpdate = null;
        updateAdapter();
    }

    public void setThemeValues(Drawable background) {
        setBackground(background);
    }

    /** Reloads the list when the database changed since it was loaded. */
    public void updateAdapter() {
        Date modified = database.lastModified;
        // The stamps are compared with ==, so only the very same Date object counts as unchanged,
        // and a null stamp always reloads.
        if (lastUpdate != null && lastUpdate == modified) {
            return;
        }
        lastUpdate = modified;
        ArrayList<ClipItem> clips = database.loadHistory("");
        // Starred-only mode keeps the order of the loaded history and drops every clip without a
        // star.
        if (initialized) {
            ArrayList<ClipItem> starred = new ArrayList<>();
            for (ClipItem clip : clips) {
                if (clip.starred) {
                    starred.add(clip);
                }
            }
            clips = starred;
        }
        items = clips;
        // A fresh adapter is made on each reload instead of changing the old adapter's list.
        adapter = new KeyboardClipAdapter(clips, getContext(), clipClickListener);
        recyclerView.setAdapter(adapter);
        // The background view shows whenever there is nothing to list, including when clips exist
        // but none is starred.
        backgroundView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
