/*
 * Settings screen that lists saved clips from ClipDatabase as cards in a RecyclerView. It supports
 * drag to reorder, swipe to remove unstarred clips, an add/edit dialog and a clear-all menu
 * action. onCreateView fetches the database and views and calls setupList, which builds the
 * RecyclerView with its swipe listener and then calls reloadList. reloadList rebuilds the adapter,
 * touch helper and spacing only when the history's lastModified object has changed. Swiped clips
 * gather in pendingItems; commitPending writes them to the history and drops them from the
 * adapter, and onPause runs it before flushing.
 */
package clipboard;

import app.ads.ClipTextFormatter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

import navigation.ActivityNavigator;
import app.resources.KeyboardSettings;
import sticker.ItemMoveListener;
import sticker.StickerTouchCallback;

public class ClipFragment extends Fragment {
	public final static int DEFAULT_POSITION = 0;

	public KeyboardSettings settings;
	public ClipListAdapter adapter;
	public ClipDatabase history;
	public List<ClipItem> items;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public RelativeLayout emptyView;
	public LinearLayout cardContainer;
	/**
	 * Clips chosen by swipe that still have to be written to the history. commitPending empties
	 * the list, so an item is never written twice.
	 */
	public final ArrayList<ClipItem> pendingItems = new ArrayList<>();
	/**
	 * The history.lastModified object the current adapter was built from. It is null before the
	 * first load and is compared by reference in reloadList.
	 */
	public Date lastModified = null;
	/**
	 * Search filter passed to loadHistory; onCreateView resets it to empty.
	 */
	public String filter = "";
	/**
	 * These two fields are kept so reloadList can detach or remove the previous instance before
	 * adding a new one.
	 */
	private ItemTouchHelper touchHelper;
	private SpacingDecoration spacingDecoration;
	/**
	 * Adapter for the settings list. It holds the same List object as the fragment's items, so
	 * moves and removals change the list that swipe positions index into.
	 */
	public final class ClipListAdapter extends RecyclerView.Adapter<ClipListAdapter.ClipCardHolder> implements ItemMoveListener {
		
		public final ClipFragment fragment = ClipFragment.this;
		public final List<ClipItem> items;
		public final Context context;

		public ClipListAdapter(List<ClipItem> items, Context context) {
			this.context = context;
			this.items = items;
			WindowManager wm = (WindowManager) getActivity().getWindowManager();
			DisplayMetrics display = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(display);
			Handler handler = new Handler();
			handler.postDelayed(() -> {
			}, 100);
		}

		@Override
		public void onItemMoved(int fromPosition, int toPosition) {
			// Moves one item by adjacent swaps, so the items in between shift by one. Moving from
			// 1 to 3 swaps (1,2) then (2,3), which leaves the old item 2 at index 1 and the old
			// item 3 at index 2.
			if (fromPosition < toPosition) {
				for (int i = fromPosition; i < toPosition; i++) {
					Collections.swap(items, i, i + 1);
				}
			} else {
				for (int i = fromPosition; i > toPosition; i--) {
					Collections.swap(items, i, i - 1);
				}
			}
			notifyItemMoved(fromPosition, toPosition);
		}

		@Override
		public void onItemSwiped() {

		}

		/**
		 * Finds the item by identity, since ClipItem keeps Object's equals. An item not in the
		 * list (index -1) is ignored; after a removal, the empty view is updated.
		 */
		public void remove(ClipItem item) {
			final int index = items.indexOf(item);
			if (index == -1) {
				return;
			}
			items.remove(index);
			notifyItemRemoved(index);
			updateEmptyView();
		}

		@Override
		public void onBindViewHolder(ClipFragment.ClipListAdapter.ClipCardHolder h, int position) {
			final ClipItem item = items.get(position);
			// Store date and time separately
			h.dateView.setText(new SimpleDateFormat(context.getString(R.string.date_format)).format(item.date));
			h.timeView.setText(new SimpleDateFormat(context.getString(R.string.time_format)).format(item.date));
			h.textView.setText(ClipTextFormatter.format(item.text));

			if (item.starred) {
				h.starButton.setImageResource(R.drawable.ic_favorite_black_24dp);
				// Starred cards lose the background view's children and get a transparent
				// background; unstarred cards get the card's own colour back, as a reused card may
				// have been starred.
				h.background.removeAllViews();
				h.background.setBackgroundColor(getResources().getColor(android.R.color.transparent));
			} else {
				h.starButton.setImageResource(R.drawable.clip_favo);
				h.background.setBackgroundColor(getResources().getColor(R.color.red));
			}
			// New listeners are created at each bind, so a recycled holder always acts on the item
			// it now shows.
			h.textView.setOnClickListener(new EditClickListener(ClipFragment.this, item));
			h.starButton.setOnClickListener(new CardStarClickListener(this, item, h));

		}

		@NonNull
		@Override
		public ClipCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_card, parent, false);
			ClipCardHolder holder = new ClipCardHolder(v);
			return holder;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Starred and unstarred cards use separate view types, so RecyclerView keeps their
			// holders in separate recycle pools.
			return items.get(position).starred ? 1 : 0;
		}

		public final class ClipCardHolder extends RecyclerView.ViewHolder {
			public TextView textView;
			public TextView dateView;
			public TextView timeView;
			public ImageButton starButton;
			public LinearLayout background;
			public View itemView;

			/**
			 * Looks up the card's child views once, so binding does not repeat findViewById.
			 */
			public ClipCardHolder(View itemView) {
				super(itemView);
				this.timeView = itemView.findViewById(R.id.main_card_time);
				this.dateView = itemView.findViewById(R.id.main_card_date);
				this.textView = itemView.findViewById(R.id.main_card_text);
				this.starButton = itemView.findViewById(R.id.main_card_star_button);
				this.background = itemView.findViewById(R.id.main_background_view);
				this.itemView = itemView;
			}
		}
	}

	/**
	 * Uses the same dimen as the left, right and top inset, and half of it below each card. With a
	 * 16px dimen, two stacked cards sit 8 + 16 = 24px apart.
	 */
	public final static class SpacingDecoration extends RecyclerView.ItemDecoration {
		public final int horizontalSpacing;
		public final int verticalSpacing;

		public SpacingDecoration(@NonNull Context context) {
			super();
			this.horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.c);
			this.verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.c);
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);
			outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing / 2);
		}
	}
	// Add custom menu to the fragment
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.clip_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	// Inflate main view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.clip, container, false);
		// Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
		// called.
		setHasOptionsMenu(true);
		ActivityNavigator activity = (ActivityNavigator) getActivity();
		View customView = inflater.inflate(R.layout.clip_actionbar_view, null);
		this.settings = KApp.settings;
		// History init
		history = ClipDatabase.getInstance(getContext());
		filter = "";
		// Background view when clipboard is empty
		emptyView = v.findViewById(R.id.background_view);
		this.cardContainer = v.findViewById(R.id.recycler_layout);
		Switch s = v.findViewById(R.id.switch3);
		ActionBar ab = activity.getSupportActionBar();
		ab.setDisplayShowCustomEnabled(true);
		// history, settings, emptyView and cardContainer must be assigned before this call,
		// because setupList uses the container and ends in reloadList, which reads the history and
		// updates the empty view.
		setupList();
		s.setOnClickListener(new SettingsClickListener(this, SettingsClickListener.CLIP));
		// The switch shows the stored clip setting, which is off by default. Taps go to
		// SettingsClickListener, which flips the stored value.
		s.setChecked(this.settings.pref(R.string.settings_key_clip,R.bool.settings_default_off).get());
		ab.setCustomView(customView);
		MainSettingsActivity.setToolbarScrollable(true);
		return v;
	}

	@Override
	public void onDestroy() {
		// Removes the custom action bar view installed in onCreateView, so the host activity's bar
		// no longer shows it after this fragment is gone.
		ActionBar ab = ((ActivityNavigator) getActivity()).getSupportActionBar();
		ab.setDisplayShowCustomEnabled(false); //disable a custom view inside the actionbar
		ab.setCustomView(null);
		LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(null);
		super.onDestroy();
	}

	// Call add text alert dialog from add function in menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The cast throws if the host is another activity type. A detached fragment (null
		// activity) falls back to the default handling.
		MainSettingsActivity activity = (MainSettingsActivity) getActivity();
		if (activity == null) {
			return super.onOptionsItemSelected(item);
		}
		int itemId = item.getItemId();
		if (itemId == R.id.add) {
			// An empty oldText opens the dialog as a new clip.
			showEditDialog("");
			return true;
		} else if (itemId == R.id.alldel) {
			// Only the positive button acts. The negative button gets a null listener, so it just
			// closes the dialog.
			new AlertDialog.Builder(this.getActivity())
					.setTitle("Clear all")
					.setMessage("Are you sure you want to clear all?\nStarred items will be retained.")
					.setPositiveButton(getString(R.string.ok), new ClearAllListener(this))
					.setNegativeButton(getString(R.string.cancel_button), null)
					.create()
					.show();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pending swipes are written to the history before it is flushed.
		commitPending();
		history.flush();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returns early in reloadList when the history's lastModified object is the one already
		// loaded.
		reloadList();
	}

	@Override
	public void onStart() {
		super.onStart();
		getActivity().setTitle(R.string.clipboard);
	}

	/**
	 * Each pending clip is passed to updateItem with a null new text and 0 as the third argument,
	 * then dropped from the adapter. The list is cleared afterwards, so a later onPause does not
	 * repeat the writes.
	 */
	public void commitPending() {
		for (ClipItem item : pendingItems) {
			history.updateItem(item.text, null, 0);
			adapter.remove(item);
		}
		adapter.notifyDataSetChanged();
		pendingItems.clear();
	}

	public void setupList() {
		// Inflate the card view into the container
		cardContainer.removeAllViewsInLayout();

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns cardContainer itself, so the lookup below
		// searches the whole container.
		View v = inflater.inflate(R.layout.view_main_recycler, cardContainer, true);
		recyclerView = v.findViewById(R.id.cardList);
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		WallpaperDownloadTask touchListener = new WallpaperDownloadTask(recyclerView, R.id.main_view, R.id.main_background_view, new WallpaperDownloadTask.SelectionCallback() {
			@Override
			public void onSelected(int[] positions) {
				// Every selected item is fetched before commitPending removes any of them, so the
				// later positions do not shift under the loop.
				for (int pos : positions) {
					ClipItem item = items.get(pos);
					pendingItems.add(item);
				}
				commitPending();
			}

			@Override
			public boolean canSwipe(int pos) {
				// Starred clips cannot be swiped away.
				return !items.get(pos).starred;
			}
		});
		recyclerView.addOnItemTouchListener(touchListener);
		// A freshly inflated RecyclerView has no adapter, so this reload never takes the early
		// return.
		reloadList();
	}

	/**
	 * Shared by add (empty oldText) and edit (the clip's text). Save passes both texts to
	 * updateItem with -1 and shows the copied toast for non-empty text or the deleted toast for
	 * empty text. It then flushes the history and rebuilds the list.
	 */
	public void showEditDialog(final String oldText) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		builder.setTitle("New clip");
		final EditText input = new EditText(getActivity());
		builder.setView(input);
		input.setText(oldText);

		builder.setPositiveButton("Save",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String newText = input.getText().toString();
						history.updateItem(oldText, newText, -1);
						String message = newText != null && !newText.isEmpty()
								? getString(R.string.toast_copied)
								: getString(R.string.toast_deleted);
						Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

						history.flush();
						// setupList is used rather than reloadList. It builds a new recycler whose
						// missing adapter forces a reload even when lastModified is unchanged.
						setupList();

						// Hide the keyboard.
						imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
					}
				});

		builder.setNegativeButton("Cancel", new CancelClickListener(imm, input));

		builder.show();

		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); // show on-screen keyboard when dialog opened
	}

	/**
	 * Requires adapter to be set. reloadList and the adapter's remove call it after the item count
	 * changes.
	 */
	public void updateEmptyView() {
		if (this.adapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

	}

	public void reloadList() {

		// Reference comparison: only the very same Date object skips the reload. Any new Date
		// assigned to history.lastModified forces one, even if it holds the same time.
		if (history.lastModified == lastModified && recyclerView.getAdapter() != null)
			return;
		lastModified = history.lastModified;
		items = history.loadHistory(filter);
		adapter = new ClipFragment.ClipListAdapter(items, getContext());
		recyclerView.setAdapter(adapter);

		// Create the ItemTouchHelper and call attachToRecylerView()
		// This will enable the Drag & Drop in the Recycler View
		ItemTouchHelper.Callback callback = new StickerTouchCallback(adapter);
		// The old helper is detached first, so drags and swipes on this RecyclerView are not
		// handled by two helpers.
		if (touchHelper != null)
			touchHelper.attachToRecyclerView(null);
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		touchHelper = helper;
		helper.attachToRecyclerView(recyclerView);

		// Spacing decoration for spacing among the cards in the list
		SpacingDecoration decoration = new SpacingDecoration(getContext());
		// Removing the previous decoration keeps the card offsets from adding up on each reload.
		if (spacingDecoration != null)
			recyclerView.removeItemDecoration(spacingDecoration);
		spacingDecoration = decoration;
		recyclerView.addItemDecoration(decoration);
		updateEmptyView();
	}

}
