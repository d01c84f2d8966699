/*
 * Lists the stored stickers in a RecyclerView with touch handling and spaced rows, and shows a
 * not-found view when the list is empty. A local broadcast receiver reloads the list from
 * StickerStore whenever an "add" or "delete" message arrives, so other screens can refresh this
 * one without a direct reference. After each reload the fragment's items field and the adapter's
 * stickers field point to the same list.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import sticker.StickerEditAdapter;
import sticker.StickerTouchCallback;
import stickerdata.StickerJob;
import stickerstore.StickerStore;

public class StickerPackFragment extends Fragment {
    public StickerStore stickerStore;
    public StickerEditAdapter adapter;
    public TextView emptyView;
    public ArrayList<StickerJob> items;
    public RefreshReceiver refreshReceiver;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstances) {
        View view = inflater.inflate(R.layout.stickerpack, container, false);

        // A new StickerStore is made for each created view and bound to the hosting activity.
        stickerStore = new StickerStore(getActivity());

        final RecyclerView recycler = view.findViewById(R.id.recycler);

        emptyView = view.findViewById(R.id.lyt_not_found);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is read once here; later changes arrive only through RefreshReceiver.
        items = stickerStore.getStickers();


            adapter = new StickerEditAdapter(getContext(), items);
        // The touch helper and the recycler share one adapter instance.
        StickerTouchCallback touchCallback = new StickerTouchCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recycler);

        recycler.setAdapter(adapter);

        recycler.addItemDecoration(new SpacingDecoration(getContext()));


        // Only local broadcasts with this exact action reach the receiver. It stays registered
        // until the view is created again or until onDestroy.
        final IntentFilter intentFilter = new IntentFilter("mm.kst.keyboard.myanmar.REFRESH");
        // Dropping the receiver from an earlier view creation first keeps just one registered, so
        // a broadcast does not reload the list twice.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = new RefreshReceiver();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, intentFilter);

        MainSettingsActivity.setToolbarScrollable(true);
        if (getActivity() != null) {
            // The empty view is toggled only while the fragment is attached to an activity.
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Reacts only to the message extra "add" or "delete". Both do the same full reload, and any
     * other value or a missing extra is ignored.
     */
    public final class RefreshReceiver extends BroadcastReceiver {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {


            if ("add".equals(intent.getStringExtra("message"))) {

                items = stickerStore.getStickers();
                // Pointing the adapter at the new list before notifyDataSetChanged makes it redraw
                // from the fresh data rather than the old list.
                adapter.stickers = items;

                adapter.notifyDataSetChanged();

                if (getActivity() != null) {
                    if (items.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            if ("delete".equals(intent.getStringExtra("message"))) {

                items = stickerStore.getStickers();
                adapter.stickers = items;

                adapter.notifyDataSetChanged();

                if (getActivity() != null) {
                    if (items.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy rather than when the view is destroyed, so the receiver can still
        // run between onDestroyView and onDestroy.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }


    /**
     * Adds the same margin, from the watermark_margin dimension, on every side of each row except
     * the bottom, which gets half.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int verticalMargin;
        public final int horizontalMargin;

        public SpacingDecoration(@NonNull Context context) {
            final Resources res = context.getResources();

            this.horizontalMargin = res.getDimensionPixelSize(R.dimen.watermark_margin);
            this.verticalMargin = res.getDimensionPixelSize(R.dimen.watermark_margin);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // With a 16 px margin a row gets 16 on the left, right and top and 8 at the bottom, so
            // two neighbouring rows sit 24 px apart. An odd margin such as 15 gives a bottom of 7
            // through integer division.
            outRect.set(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}
