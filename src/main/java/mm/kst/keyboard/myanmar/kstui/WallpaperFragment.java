/*
 * Screen for the keyboard wallpaper. It has a switch that shows or hides a two-column wallpaper
 * grid and a preview card, store and gallery entries, a live demo keyboard, and a seek bar for the
 * transparency of an overlay color. onCreateView checks the required children and wraps them in a
 * WallpaperBinding. It then loads the wallpaper list into WallpaperAdapter, registers a local
 * refresh receiver, and restores the switch, the visibility and the seek bar from stored
 * preferences. Clicks go to WallpaperClickListener with indices 0 to 2, and seek bar moves go to
 * WallpaperSeekBarListener. onStart rebuilds the keyboard preview, onDestroyView releases the demo
 * keyboard, and onDestroy unregisters the receiver.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import wallpaper.WallpaperBinding;

import com.google.android.gms.internal.ads.nb0;

import common.PrefsHelper;

import components.NetworkUtils;
import components.WallpaperAdapter;
import components.WallpaperClickListener;
import components.WallpaperRefreshReceiver;
import components.WallpaperSeekBarListener;

import java.util.ArrayList;
import java.util.Locale;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class WallpaperFragment extends Fragment {
    /**
     * Raw list obtained from wallpaperProvider on each view creation and handed to
     * wallpaperAdapter.
     */
    public ArrayList wallpapers;
    public RecyclerView wallpaperList;
    public WallpaperAdapter wallpaperAdapter;
    public Switch enableSwitch;
    public CardView previewCard;
    public LinearLayout galleryLayout, storeLayout;
    public DemoKstKeyboardView demoKeyboard;
    public LinearLayout mainKeyLayout;
    public nb0 wallpaperProvider;
    /**
     * Null until the first view creation; it is kept in a field so a later onCreateView and
     * onDestroy can unregister it.
     */
    public WallpaperRefreshReceiver refreshReceiver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wp, container, false);
        // every child view of the layout except wallpapweli is required
        int missingId = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(view, R.id.cardView1);
            if (cardView1 != null) {
                missingId = R.id.demo_keyboard_view;
                DemoKstKeyboardView demoKeyboardView = ViewBindings.findChildViewById(view, R.id.demo_keyboard_view);
                if (demoKeyboardView != null) {
                    missingId = R.id.gallery;
                    LinearLayout gallery = ViewBindings.findChildViewById(view, R.id.gallery);
                    if (gallery != null) {
                        missingId = R.id.mainkey;
                        LinearLayout mainkey = ViewBindings.findChildViewById(view, R.id.mainkey);
                        if (mainkey != null) {
                            missingId = R.id.percentage;
                            TextView percentage = ViewBindings.findChildViewById(view, R.id.percentage);
                            if (percentage != null) {
                                missingId = R.id.store;
                                LinearLayout store = ViewBindings.findChildViewById(view, R.id.store);
                                if (store != null) {
                                    missingId = R.id.switch2;
                                    Switch switch2 = ViewBindings.findChildViewById(view, R.id.switch2);
                                    if (switch2 != null) {
                                        missingId = R.id.transparency_seekbar;
                                        SeekBar transparencySeekbar = ViewBindings.findChildViewById(view, R.id.transparency_seekbar);
                                        if (transparencySeekbar != null) {
                                            missingId = R.id.wallpaperre;
                                            RecyclerView wallpaperre = ViewBindings.findChildViewById(view, R.id.wallpaperre);
                                            if (wallpaperre != null) {
                                                LinearLayout wallpapweli = ViewBindings.findChildViewById(view, R.id.wallpapweli);
                                                // The binding gathers the found views and is later
                                                // passed to WallpaperSeekBarListener; the first
                                                // cardView is checked for presence but is not
                                                // included.
                                                WallpaperBinding binding = new WallpaperBinding((RelativeLayout) view, cardView1,
                                                        demoKeyboardView, gallery, mainkey, percentage, store, switch2,
                                                        transparencySeekbar, wallpaperre);

                                                wallpaperProvider = new nb0(getActivity(), 5);
                                                wallpapers = wallpaperProvider.J();

                                                demoKeyboard = demoKeyboardView;
                                                mainKeyLayout = mainkey;
                                                enableSwitch = switch2;
                                                wallpaperList = wallpaperre;
                                                previewCard = cardView1;
                                                galleryLayout = gallery;
                                                storeLayout = store;

                                                wallpaperAdapter = new WallpaperAdapter(this, wallpapers);
                                                wallpaperList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                                wallpaperList.setFocusable(false);
                                                wallpaperList.setAdapter(wallpaperAdapter);
                                                // The receiver listens only on the app-local
                                                // broadcast bus. It is registered on each view
                                                // creation, replacing any earlier one, and removed
                                                // in onDestroy.
                                                IntentFilter filter = new IntentFilter("mm.kst.keyboard.myanmar.REFRESH");
                                                if (refreshReceiver != null) {
                                                    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
                                                }
                                                refreshReceiver = new WallpaperRefreshReceiver(this);
                                                LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);

                                                // Listener indices: 0 for the enable switch, 1 for
                                                // the store entry, 2 for the gallery entry.
                                                enableSwitch.setOnClickListener(new WallpaperClickListener(this,0));


                                                // Outcomes: if rgb is anything but "false", the grid
                                                // and preview are hidden and the switch is off. If
                                                // rgb is "false", a default of "false" hides them
                                                // and turns the switch off, a default of "true"
                                                // shows them and turns it on, and any other default
                                                // leaves them as inflated.
                                                if (PrefsHelper.getString(getContext(), ("rgb")).equals("false")) {

                                                    if (PrefsHelper.getString(getContext(), ("default")).equals("false")) {
                                                        wallpaperList.setVisibility(View.GONE);
                                                        previewCard.setVisibility(View.GONE);
                                                        enableSwitch.setChecked(false);
                                                    } else if (PrefsHelper.getString(getContext(), ("default")).equals("true")) {

                                                        wallpaperList.setVisibility(View.VISIBLE);
                                                        previewCard.setVisibility(View.VISIBLE);
                                                        enableSwitch.setChecked(true);
                                                    }
                                                } else {

                                                    wallpaperList.setVisibility(View.GONE);
                                                    previewCard.setVisibility(View.GONE);
                                                    enableSwitch.setChecked(false);
                                                }

                                                MainSettingsActivity.setSubPage(true);

                                                storeLayout.setOnClickListener(new WallpaperClickListener(this,1));
                                                galleryLayout.setOnClickListener(new WallpaperClickListener(this,2));


                                                // Progress is the inverse of the stored color's
                                                // alpha: progress = 240 - alpha. With the fallback
                                                // 0x77000000, alpha is 0x77 = 119, so progress is
                                                // 121 and the label shows (int)(121 * 100 / 240) =
                                                // 50%. A fully transparent color gives 240, shown as
                                                // 100%.
                                                int progress;
                                                try {
                                                    int currentColor = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("wpupcolor", 0x77000000);
                                                    progress = 240 - Color.alpha(currentColor);
                                                    demoKeyboard.setBackgroundColor(currentColor);
                                                } catch (
                                                        IllegalArgumentException e) {
                                                    // If reading or applying the color throws
                                                    // IllegalArgumentException, the preview gets a fully
                                                    // transparent background and the bar is set to its
                                                    // maximum of 240.
                                                    demoKeyboard.setBackgroundColor(Color.parseColor("#00000000"));
                                                    progress = 240;
                                                }

                                                final SeekBar seekBar = (SeekBar) binding.seekBar;
                                                // The range is 0 to 240; SeekBar clamps setProgress
                                                // to that range, so a stored alpha above 240 shows
                                                // an empty bar.
                                                seekBar.setMax(240);
                                                seekBar.setProgress(progress);
                                                ((TextView) binding.percentageView).setText(String.format(Locale.ENGLISH, "%d%%", (int) (progress * 100. / 240.)));

                                                // The listener gets the binding, so it can reach the
                                                // percentage label and the other bound views when
                                                // the bar moves.
                                                seekBar.setOnSeekBarChangeListener(new WallpaperSeekBarListener(this,binding));
                                                return (RelativeLayout) binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.KeyboardWallpaper);
        // Runs on every start, so the preview is rebuilt whenever the screen returns; it relies on
        // mainKeyLayout and demoKeyboard set in onCreateView, which runs first.
        NetworkUtils.setupKeyboardPreview(mainKeyLayout, demoKeyboard, getContext(), 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; because it is here and not in
        // onDestroyView, the receiver stays registered across view recreation until the fragment
        // itself is destroyed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released together with the view, because each onCreateView looks up a new demo keyboard
        // and stores it in demoKeyboard.
        demoKeyboard.release();
    }


}
