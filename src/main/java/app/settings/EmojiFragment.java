/*
 * Shows two grids on one screen: three fixed emoji sets through EmojiSetAdapter and the emoji
 * packs returned by EmojiLoader through EmojiAdapter. Each adapter keeps its own enabledKeys set,
 * seeded from the saved "emoji" preference, and a row shows the accept mark only when its key (for
 * sets) or name (for packs) is in that set. The click listeners reach back into this fragment's
 * public fields to change those sets and redraw both lists. A local broadcast whose "message"
 * extra is "addemj" reloads the pack list. The receiver is registered when the view is first built
 * and unregistered in onDestroy.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import app.emojidata.EmojiLoader;
import app.emoji.items.EmojiItem;
import app.model.EmojiSet;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class EmojiFragment extends Fragment {

    /**
     * This list is replaced, not changed in place, when a refresh broadcast arrives, and a new
     * EmojiAdapter is built around the new list.
     */
    public ArrayList<EmojiItem> emojiList;
    public EmojiAdapter emojiAdapter;
    public EmojiSetAdapter emojiSetAdapter;
    /**
     * Both adapters overwrite this loader with a fresh instance on every bind, so it does not stay
     * the one created in onCreateView.
     */
    public EmojiLoader emojiLoader;

    public RecyclerView emojiRecyclerView;
    public RecyclerView setRecyclerView;
    /**
     * This stays null until the first onCreateView. Because it outlives the view, a rebuilt view
     * sees it set and does not register a second receiver.
     */
    public RefreshReceiver refreshReceiver;

 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.myemoji, container, false);

        // The first argument is the key that the set adapter's icon switch and
        // EmojiSetClickListener match on. The key is also saved as the "emoji" preference, so
        // these three keys must stay exactly as written.
        final EmojiSet[] emojiSets = new EmojiSet[]{
          new EmojiSet("default","Default","Android Version\nAuto Install Pack"),
          new EmojiSet("defaultg","Google","Full Pack"),
          new EmojiSet("IOSnew","IOS","Full Pack")
        };

         emojiLoader = new EmojiLoader( getActivity());

         emojiList = emojiLoader.loadEmojiPacks();
         setRecyclerView = view.findViewById(R.id.myemojirecyclerView1);
         emojiRecyclerView = view.findViewById(R.id.myemojirecyclerView);

          emojiSetAdapter = new EmojiSetAdapter(emojiSets);
          emojiAdapter = new EmojiAdapter(emojiList);

         // Two columns for the packs, and the set grid below also gets its own two-column manager;
         // a LayoutManager cannot be shared between two RecyclerViews.
         GridLayoutManager manager = new GridLayoutManager(getActivity(), 2) ;
         emojiRecyclerView.setLayoutManager(manager);
         emojiRecyclerView.setFocusable(false);
         emojiRecyclerView.setAdapter(emojiAdapter);
         setRecyclerView.setLayoutManager( new GridLayoutManager(getActivity(), 2) );
         setRecyclerView.setFocusable(false);
         setRecyclerView.setAdapter(emojiSetAdapter);

         // Register the receiver
        IntentFilter intentFilter = new IntentFilter("mm.kst.keyboard.myanmar.REFRESH");
        // Registration follows the fragment's lifetime, not the view's, which matches the
        // unregister call in onDestroy rather than onDestroyView.
        if (refreshReceiver == null) {
            refreshReceiver = new RefreshReceiver();
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, intentFilter);
        }

        MainSettingsActivity.setToolbarScrollable(true);

        return view;
    }

    public final class RefreshReceiver extends BroadcastReceiver {
         @Override
        public void onReceive(Context context, Intent intent) {
            // Reload the emoji packs and rebuild their adapter.
            String message = intent.getStringExtra("message");
            // Writing the constant first makes a missing extra safe, since equals on a null
            // argument returns false. Any other message on the same action is ignored.
            if ("addemj".equals(message))
              {
              emojiList = emojiLoader.loadEmojiPacks();
              // A new adapter starts with an empty enabledKeys set, which is seeded again from the
              // preference as its holders are created, so the enabled marks come back after the
              // reload.
              emojiAdapter = new EmojiAdapter(emojiList);
              emojiRecyclerView.setAdapter(emojiAdapter);
              }
            }
         }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the receiver
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }

 @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

   @Override
    public void onStart() {
         super.onStart();
    }


   /**
    * Lists the three fixed emoji sets. The owner field lets EmojiSetClickListener reach the
    * fragment's other adapter and both RecyclerViews.
    */
   public final class EmojiSetAdapter extends RecyclerView.Adapter<EmojiSetAdapter.EmojiSetHolder> {

       // Fragment that owns this adapter
       public final EmojiFragment owner = EmojiFragment.this;
       public final EmojiSet[] emojiSets;
   	/**
   	 * These are the set keys shown as enabled. EmojiSetClickListener clears the set and adds only
   	 * the tapped key, and holder creation and binding add the saved preference again; the HashSet
   	 * ignores repeats.
   	 */
   	public final HashSet<String> enabledKeys = new HashSet<>();

        public EmojiSetAdapter(EmojiSet[] emojiSets) {
            this.emojiSets = emojiSets;
            }

       @NonNull
          @Override
          public EmojiSetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
              View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.list_itememoji2, parent, false);

                    	EmojiSetHolder emojiSetHolder =	new EmojiSetHolder(view);
                    	// Seeding here, before any row binds, means the first bind already sees
                    	// the saved key. For example, a saved "defaultg" marks only the "defaultg"
                    	// row.
                    	enabledKeys.add(PreferenceHelper.getPreference("emoji", getContext()));
                    	return emojiSetHolder;
         }

           @SuppressLint("NotifyDataSetChanged")
          @Override
          public void onBindViewHolder(EmojiSetHolder holder, int position) {
              emojiLoader = new EmojiLoader(getActivity());

              final EmojiSet item = emojiSets[position];
              // The enabled flag is computed before the preference is re-added, so it depends on
              // what creation or earlier binds already put in the set.
              final boolean enabled = enabledKeys.contains(item.key);
              enabledKeys.add(PreferenceHelper.getPreference("emoji", getContext()));
              // INVISIBLE rather than GONE keeps the mark's space, so rows stay the same size
              // whether or not they are enabled.
              holder.enabledImage.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
              holder.enabledImage.setImageResource(enabled ? R.drawable.ic_accept : R.drawable.ic_cancel);

              // The "default" icon is set as the image, while the other two keys set the
              // background. An unknown key leaves the icon as the holder last had it.
              switch (item.key) {
                case "default":
                   holder.setIcon.setImageResource( R.drawable.ic_emojisupport_24dp);
                   break;
                case "defaultg":
                   holder.setIcon.setBackgroundResource( R.drawable.googleemojiicon);
                   break;
                case "IOSnew":
                   holder.setIcon.setBackgroundResource( R.drawable.iosemojiicon);
                  break;
                 }
                holder.nameView.setText(item.name);
                holder.descriptionView.setText(item.description);
                // The listener captures the enabled flag as of this bind, so it only sees a new
                // state after notifyDataSetChanged causes a rebind.
                holder.itemView.setOnClickListener(new EmojiSetClickListener(this, enabled, item));
              }


             @Override
             public int getItemCount() {
                 return emojiSets.length;
             }

            public final class EmojiSetHolder extends RecyclerView.ViewHolder {
               public final ImageView enabledImage;
               public ImageView setIcon;
               public TextView nameView;
               public TextView descriptionView;

                public EmojiSetHolder(View view) {
                    super(view);
                                   enabledImage = view.findViewById(R.id.enabled_image);
                                   setIcon = view.findViewById(R.id.image);
                                    nameView   = view.findViewById(R.id.name);
                                    descriptionView = view.findViewById(R.id.des);
                    }
            }
             }

   /**
    * Lists the installed emoji packs. The enabled check compares the pack's name against the saved
    * "emoji" preference, which EmojiSetClickListener sets to a set key. A pack row is marked only
    * when its name equals the saved value and EmojiSetClickListener has not just cleared the set.
    */
   public final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {

        public ArrayList<EmojiItem> emojis;
        /**
         * Recomputed on each bind as the app files directory plus "emoji". The pack thumbnails are
         * read from this directory.
         */
        public File emojiDir ;
        public final EmojiFragment emojiFragment = EmojiFragment.this;
    	public final HashSet<String> enabledKeys = new HashSet<>();

        public EmojiAdapter(ArrayList<EmojiItem> emojis) {
            this.emojis = emojis;
            }

       @NonNull
          @Override
          public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
              LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                    View v =layoutInflater.inflate(R.layout.list_itememoji, parent, false);
                    EmojiHolder emojiHolder = new EmojiHolder(v);
                    enabledKeys.add(PreferenceHelper.getPreference("emoji", getContext()));
                    return emojiHolder;
         }

           @SuppressLint("NotifyDataSetChanged")
          @Override
          public void onBindViewHolder(EmojiHolder holder, int position) {
              emojiLoader = new EmojiLoader(getActivity());
              final EmojiItem item = emojis.get(position);
              // Packs are matched by name, not by imageName, so the saved preference must hold the
              // display name for a pack to show as enabled.
              final boolean enabled = enabledKeys.contains(item.name);
              emojiDir = new File(getContext().getFilesDir(), "emoji");
              enabledKeys.add(PreferenceHelper.getPreference("emoji", getContext()));
              holder.enabledImage.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
              // The delete button and the enabled mark are shown in opposite states, so the
              // enabled pack offers no delete button.
              holder.deleteButton.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
              holder.enabledImage.setImageResource(enabled ? R.drawable.ic_accept : R.drawable.ic_cancel);
              holder.nameView.setText(item.name);
              // The thumbnail path is built from imageName plus a "_60.png" suffix: imageName
              // "abc" reads emoji/abc_60.png. Picasso loads it asynchronously with no callback, so
              // a missing file just leaves the view without that image.
              Picasso.get().load(new File( emojiDir+"/" +item.imageName+ "_60" + ".png")).into(holder.imageView, null);
              holder.itemView.setOnClickListener(new EmojiPackClickListener(this, enabled, item));
              holder.deleteButton.setOnClickListener(new EmojiDeleteClickListener(this, item));
              }


             @Override
             public int getItemCount() {
                 return emojis.size();
             }

            public final class EmojiHolder extends RecyclerView.ViewHolder {
               public final ImageView enabledImage;
               public ImageView imageView;
               public final Button deleteButton;
               public TextView nameView;

                public EmojiHolder(View view) {
                    super(view);
                                   enabledImage = view.findViewById(R.id.enabled_image);
                                    imageView = view.findViewById(R.id.image);
                                    RelativeLayout detail = view.findViewById(R.id.relativeLayout);
                                    deleteButton = view.findViewById(R.id.btnDelete);
                                    nameView   = view.findViewById(R.id.name);
                    }
            }
             }
}
