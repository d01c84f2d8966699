/*
 * Builds the emoji panel's pagers. showRecentEmoji makes the emoji grids, the emoticon and art
 * grids are made once at inflation, and showStickers makes the sticker pages. The emoji pager is
 * rebuilt whenever the click listener, the recent store or the variant store is set, so each build
 * uses whichever of them are set at that moment. The sticker pager is rebuilt on a local REFRESH
 * broadcast, which is received only while the panel is attached to a window. In both pagers the
 * recent page refills itself each time it is selected.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.art.GreetingCards;
import app.art.GreetingCards2;
import app.art.LoveMessages;
import app.emoji.EmojiManager;
import app.handwriting.KeyActionClickListener;
import app.keyboard.ui.KeyboardActionHost;
import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;
import app.resources.MiscClickListener;
import app.resources.MultiActionClickListener2;
import app.resources.ToggleKeyboardClickListener;
import app.resources.TranslateSwapClickListener;
import app.resources.ViewToggleClickListener;
import app.sticker.view.StickerCategoryGridView;
import app.sticker.view.StickerSearchGridView;
import britenix.BritenixTable;
import emoji.art.ArtGridPage;
import emoji.art.ArtPagerAdapter;
import emojistore.RecentEmojiStore;
import emojistore.VariantEmojiStore;
import emoticon.EmoticonGrid;
import emoticon.EmoticonPagerAdapter;
import keyboardactions.KeyboardActionListener;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.emoji.KeyImageView;
import sticker.StickerPagerAdapter;
import stickerdata.StickerCategory;
import stickerdata.StickerJob;
import stickerdata.StickerKey;
import stickerstore.StickerStore;
import touch.EmojiKeyListener;
import touch.RepeatClickListener;

/**
 * The emoji panel (layout kstkeyboard): four pages, emoji, emoticons, art and stickers, one shown
 * at a time by the tab buttons; back to the keyboard and delete.
 */
public class EmojiPanelView extends LinearLayout implements KeyboardActionHost {
    /**
     * This listener is passed to each KeyImageView the grids create, so taps on emoji reach it.
     */
    public EmojiKeyListener emojiClickListener;
    /**
     * Stays null until setRecentEmoji; while null, the recent page is empty.
     */
    public RecentEmojiStore recentEmoji;
    /**
     * Stays null until setVariantEmoji; while null, emoji are shown as given.
     */
    public VariantEmojiStore variantEmoji;
    public EmoticonGrid.OnEmoticonSelectedListener emoticonClickListener;
    public ArtGridPage.OnArtSelectedListener artClickListener;
    public MultiActionClickListener2 kclick;

    public boolean emojiHidden = false;
    public boolean lennyFaceHidden = true;
    public boolean artHidden = true;
    public boolean stickerHidden = true;

    /** The keyboard that the sticker page sends stickers through. */
    public Context stickerContext;
    /** Builds the sticker page again when the store or "my stickers" changes the packs. */
    public final BroadcastReceiver stickerRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilds with the context from the last showStickers call.
            showStickers(stickerContext);
        }
    };

    public EmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        findViewById(R.id.emojibut).setOnClickListener(new ToggleKeyboardClickListener(this, 1));
        findViewById(R.id.emoticonbut).setOnClickListener(new MiscClickListener(this, 1));
        findViewById(R.id.artbut).setOnClickListener(new ViewToggleClickListener(this, 1));
        findViewById(R.id.stkbut).setOnClickListener(new TranslateSwapClickListener(this, 1));

        // Emoticon tabs without a table of their own fall back to EmoticonGrid's empty table.
        List<EmoticonGrid> emoticonPages = Arrays.asList(
                new EmoticonGrid(context, BritenixTable.faces, this),
                new EmoticonGrid(context, null, this),
                new EmoticonGrid(context, null, this),
                new EmoticonGrid(context, null, this),
                new EmoticonGrid(context, null, this));
        ((ViewPager) findViewById(R.id.lennyFaceKeyboard)).setAdapter(new EmoticonPagerAdapter(emoticonPages));

        // In ArtPagerAdapter.titles order: Greeting, Fun, Miss, Love, Heart, BirthDay, Valentines.
        List<ArtGridPage> artPages = Arrays.asList(
                new ArtGridPage(context, GreetingCards2.cards, this),
                new ArtGridPage(context, null, this),
                new ArtGridPage(context, null, this),
                new ArtGridPage(context, LoveMessages.messages, this),
                new ArtGridPage(context, null, this),
                new ArtGridPage(context, GreetingCards.greetings, this),
                new ArtGridPage(context, null, this));
        ((ViewPager) findViewById(R.id.artKeyboard)).setAdapter(new ArtPagerAdapter(artPages));
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        // One handler serves both buttons, and the delete key fires it repeatedly while held, at
        // KeyActionClickListener.repeatInterval.
        KeyActionClickListener handler = new KeyActionClickListener(listener);
        findViewById(R.id.switchToKeyboardButton).setOnClickListener(handler);
        findViewById(R.id.del).setOnTouchListener(new RepeatClickListener(KeyActionClickListener.repeatInterval, handler));
    }

    public void setEmojiclick(EmojiKeyListener listener) {
        emojiClickListener = listener;
        // Rebuilds the emoji pager so its grids hand taps to the new listener.
        showRecentEmoji();
    }

    public void setRecentEmoji(RecentEmojiStore recent) {
        recentEmoji = recent;
        // Each of the three setters rebuilds the whole emoji pager, so in any call order the last
        // build uses everything set so far.
        showRecentEmoji();
    }

    public void setVariantEmoji(VariantEmojiStore variant) {
        variantEmoji = variant;
        showRecentEmoji();
    }

    public void setOnEmoticonClickedListener(EmoticonGrid.OnEmoticonSelectedListener listener) {
        emoticonClickListener = listener;
    }

    public void setOnArtClickedListener(ArtGridPage.OnArtSelectedListener listener) {
        artClickListener = listener;
    }

    /** The sticker page's store button. */
    public void setkclick(MultiActionClickListener2 click) {
        kclick = click;
        // The store button gets the click listener directly, and kclick keeps a reference to it.
        findViewById(R.id.store).setOnClickListener(click);
    }

    /**
     * Fills the sticker page: the recent stickers first, then one page per visible downloaded pack
     * in list order. The grids are made with the keyboard's context, so a tap sends the sticker.
     */
    public void showStickers(Context keyboard) {
        // Stored so that a refresh broadcast can rebuild the page with the same keyboard context.
        stickerContext = keyboard;
        StickerStore store = new StickerStore(keyboard);
        final List<StickerKey> recent = store.getRecent();
        // The recent page's category is made from the same list object that the page-change
        // listener below clears and refills.
        final StickerCategoryGridView recentPage = new StickerCategoryGridView(keyboard, new StickerCategory(recent));
        recentPage.setContentDescription(getContext().getString(R.string.emoji_recent_tab));
        ArrayList<View> pages = new ArrayList<>();
        pages.add(recentPage);
        for (StickerJob job : store.getStickers()) {
            // Packs not marked visible get no page, and the rest keep the store's order after the
            // recent page.
            if (job.visible) {
                View page = new StickerSearchGridView(keyboard, job);
                page.setContentDescription(job.title);
                pages.add(page);
            }
        }
        ViewPager pager = findViewById(R.id.sticker);
        // Each call adds a new listener, so the old ones are removed first; otherwise listeners
        // from earlier builds would keep refilling lists of pages no longer shown.
        pager.clearOnPageChangeListeners();
        pager.setAdapter(new StickerPagerAdapter(pages));
        // the recent page is read again each time it is turned to
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    recent.clear();
                    // A new StickerStore is read so that stickers sent since the pager was built
                    // appear.
                    recent.addAll(new StickerStore(stickerContext).getRecent());
                    recentPage.recycler.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach means a detached panel never rebuilds its
        // sticker page.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(stickerRefresh,
                new IntentFilter("mm.kst.keyboard.myanmar.REFRESH"));
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stickerRefresh);
        super.onDetachedFromWindow();
    }

    /**
     * Fills the emoji page: the recent emoji first, then one page per category of the installed
     * emoji set, each emoji in its chosen variant.
     */
    public void showRecentEmoji() {
        final List<EmojiGrid> pages = new ArrayList<>();
        // Page 0 has no table, so its grid shows the recent emoji.
        pages.add(new EmojiGrid(getContext().getString(R.string.emoji_recent_tab), null));
        for (ChildProvider category : EmojiManager.getCategories()) {
            KeyNode[] children = category.getChildren();
            // Each category must hold at least one emoji, because its first emoji's label titles
            // the page and an empty array would throw here.
            pages.add(new EmojiGrid(children[0].label, children));
        }
        ViewPager pager = findViewById(R.id.emojiKeyboard);
        // Drops the previous build's recent-page listener before this build adds its own.
        pager.clearOnPageChangeListeners();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).title;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page owns one GridView that is added here and removed in destroyItem, so
                // the same view can be added again when the page comes back into range.
                GridView grid = pages.get(position).grid;
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // This works because instantiateItem returns the grid view itself as the page key.
                return view == object;
            }
        });
        // the recent page is read again each time it is turned to
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Rereads the recent emoji into the same grid, so an emoji picked on another
                    // page shows up on return.
                    pages.get(0).reload();
                }
            }
        });
        // with no recent emoji yet, the set's first category is shown
        pager.setCurrentItem(pages.get(0).nodes.isEmpty() && pages.size() > 1 ? 1 : 0);
    }

    /** One page of the emoji pager: a grid of emoji, the recent ones when it has no table. */
    public final class EmojiGrid extends BaseAdapter {
        public final CharSequence title;
        /**
         * Null marks the recent page; otherwise this holds the category's emoji in a fixed order.
         */
        public final KeyNode[] table;
        /**
         * Holds what the grid shows: the table or the recent emoji, each swapped for its chosen
         * variant. reload refills it in place.
         */
        public final List<KeyNode> nodes = new ArrayList<>();
        public final GridView grid;

        public EmojiGrid(CharSequence title, KeyNode[] table) {
            this.title = title;
            this.table = table;
            grid = new GridView(getContext());
            // Columns are 40 dp wide, which is 80 pixels at density 2.0, and AUTO_FIT fits as many
            // as the width allows.
            grid.setColumnWidth((int) (40 * getResources().getDisplayMetrics().density));
            grid.setNumColumns(GridView.AUTO_FIT);
            // The nodes are filled before the adapter is set, so the grid's first layout already
            // has its items.
            reload();
            grid.setAdapter(this);
        }

        public void reload() {
            nodes.clear();
            // The recent store is read on every reload; with neither a table nor a store, the page
            // is empty.
            List<KeyNode> source = table != null ? Arrays.asList(table)
                    : recentEmoji != null ? recentEmoji.getRecentEmojis() : new ArrayList<KeyNode>();
            for (KeyNode node : source) {
                // Variants are looked up at load time, so a variant chosen later shows only after
                // the next reload or rebuild.
                nodes.add(variantEmoji == null ? node : variantEmoji.getVariant(node));
            }
            // Makes the grid redraw with the new nodes.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return nodes.size();
        }

        @Override
        public Object getItem(int position) {
            return nodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is a KeyImageView; any other view is
            // replaced.
            KeyImageView image = convertView instanceof KeyImageView
                    ? (KeyImageView) convertView : new KeyImageView(parent.getContext());
            // Cell height is 40 dp, the same as the column width set on the grid.
            int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // Binding again on every call replaces the recycled view's node and listeners with
            // those of this position.
            image.setNode(nodes.get(position), emojiClickListener);
            return image;
        }
    }
}
