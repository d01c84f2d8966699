/*
 * Shows a preview keyboard with a navigation bar strip and a switch for the "navbar" preference.
 * onCreateView checks that each view the layout needs is present, keeps the preview keyboard, bar
 * and background in fields, reads the key height and the "navbar" flag, and colors the bar by that
 * flag. onStart then lays out the preview from those fields, which relies on onCreateView having
 * run first. Switch clicks go to a SwitchClickListener built with this fragment and 10.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import settingsui.NetworkUtils;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class NavigationbarFragment extends Fragment {
    public LinearLayout linearLayout;
    public LinearLayout navbar;
    /**
     * Pixel height read from R.dimen.default_key_tall_height. onStart passes it to
     * NetworkUtils.applyKeyboardLayout.
     */
    public int keyHeight;
    public SharedPreferences preferences;
    public DemoKstKeyboardView mKeyboardView;
    /**
     * Value of the "navbar" preference when the view was created, or false when nothing has been
     * stored.
     */
    public boolean navbarEnabled;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_navigationbar, container, false);

        // Each step gives missingId the next id before its lookup, so the exception names the
        // first view that is absent. back_key, cardView, cardView1, checked and square are looked
        // up only for this check and are not kept.
        int missingId = R.id.back_key;
        ImageButton backKey = ViewBindings.findChildViewById(inflate, R.id.back_key);
        if (backKey != null) {
            missingId = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(inflate, R.id.cardView);
            if (cardView != null) {
                missingId = R.id.cardView1;
                CardView cardView1 = ViewBindings.findChildViewById(inflate, R.id.cardView1);
                if (cardView1 != null) {
                    missingId = R.id.checked;
                    ImageButton checked = ViewBindings.findChildViewById(inflate, R.id.checked);
                    if (checked != null) {
                        missingId = R.id.demo_keyboard_view;
                        DemoKstKeyboardView demoKstKeyboardView = ViewBindings.findChildViewById(inflate, R.id.demo_keyboard_view);
                        if (demoKstKeyboardView != null) {
                            missingId = R.id.keybard_background;
                            LinearLayout background = ViewBindings.findChildViewById(inflate, R.id.keybard_background);
                            if (background != null) {
                                missingId = R.id.nvavigation_bar;
                                LinearLayout nvagation_bar = ViewBindings.findChildViewById(inflate, R.id.nvavigation_bar);
                                if (nvagation_bar != null) {
                                    missingId = R.id.square;
                                    ImageButton square = ViewBindings.findChildViewById(inflate, R.id.square);
                                    if (square != null) {
                                        missingId = R.id.switch1;
                                        Switch aSwitch = ViewBindings.findChildViewById(inflate, R.id.switch1);
                                        if (aSwitch != null) {
                                            RelativeLayout root = (RelativeLayout) inflate;

                                            keyHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.default_key_tall_height);
                                            preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                                            navbarEnabled = preferences.getBoolean("navbar",false);

                                            mKeyboardView = demoKstKeyboardView;
                                            navbar = nvagation_bar;
                                            linearLayout = background;



                                            // Both branches make the preview keyboard transparent.
                                            // Only the bar differs: transparent when the flag is
                                            // true and black when it is false, so the preview
                                            // matches the saved flag.
                                            if (navbarEnabled){
                                                aSwitch.setChecked(true);
                                                mKeyboardView.setBackgroundColor(Color.TRANSPARENT);
                                                navbar.setBackgroundColor(Color.TRANSPARENT);
                                            }else {
                                                aSwitch.setChecked(false);
                                                mKeyboardView.setBackgroundColor(Color.TRANSPARENT);
                                                navbar.setBackgroundColor(Color.BLACK);

                                            }

                                            // The switch starts from the preference read above,
                                            // and the listener decides what a click does.
                                            aSwitch.setOnClickListener(new SwitchClickListener(this,10));

                                            MainSettingsActivity.setToolbarScrollable(true);

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A view required by the layout is missing
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Thrown when any of the nine lookups returned null, with the resource name of that view's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs on every start, so the preview is laid out again each time the fragment comes back
        // to the foreground, using the fields set in onCreateView.
        NetworkUtils.applyKeyboardLayout(linearLayout,mKeyboardView, getContext(), keyHeight);
        getActivity().setTitle("NavigationBar");
    }



}
