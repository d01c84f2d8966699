/*
 * Builds the smart popup settings screen, with three switches and two tappable rows, and warns
 * when the overlay permission is refused. onCreateView inflates the layout and checks that each
 * required child exists. It then binds the first switch to a boolean in the shared
 * PreferenceStore, and the other two switches to the string flags "conv2" and "conv3" kept through
 * PrefsHelper. The two rows and the first switch pass their clicks to FragmentClickListener with
 * indices 0, 1 and 2, while the other two switches are toggled inline here. onActivityResult
 * reacts only to request code 10101.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import common.PrefsHelper;

import components.FragmentClickListener;

import storage.PreferenceStore;

import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;

public class SmartPopupFragment extends Fragment {

    /**
     * The app-wide PreferenceStore, taken from KApp.prefs in onCreateView; it stays null until the
     * view has been created once.
     */
    public PreferenceStore settings;
    /**
     * The same Switch as the local s1, kept in a field, unlike s2 and s3, so it outlives
     * onCreateView.
     */
    public Switch clipboardSwitch;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10101 is the overlay permission request
        if (requestCode == 10101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                Toast.makeText(getContext(), "Sorry. Can't draw overlays without permission...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settings = KApp.prefs;
        View view = inflater.inflate(R.layout.smart,container,false);
        // every child view of the layout is required
        int missingId = R.id.imageView2;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView2);
        if (imageView != null) {
            missingId = R.id.s11;
            LinearLayout s11Layout = ViewBindings.findChildViewById(view, R.id.s11);
            if (s11Layout != null) {
                missingId = R.id.s12;
                LinearLayout s12Layout = ViewBindings.findChildViewById(view, R.id.s12);
                if (s12Layout != null) {
                    missingId = R.id.smart1;
                    Switch s1 = ViewBindings.findChildViewById(view, R.id.smart1);
                    if (s1 != null) {
                        missingId = R.id.smart2;
                        Switch s2 = ViewBindings.findChildViewById(view, R.id.smart2);
                        if (s2 != null) {
                            missingId = R.id.smart3;
                            Switch s3 = ViewBindings.findChildViewById(view, R.id.smart3);
                            if (s3 != null) {
                                missingId = R.id.texttool;
                                TextView textTool = ViewBindings.findChildViewById(view, R.id.texttool);
                                if (textTool != null) {
                                    missingId = R.id.toollin1;
                                    RelativeLayout toolLayout = ViewBindings.findChildViewById(view, R.id.toollin1);
                                    if (toolLayout != null) {
                                        LinearLayout root = (LinearLayout) view;

                                        clipboardSwitch = s1;

                                        // When the clip dialog key has never been set, the value
                                        // falls back to the settings_default_off boolean resource.
                                        clipboardSwitch.setChecked(settings.getBoolean(R.string.settings_key_clipdlg, R.bool.settings_default_off).get());

                                        s11Layout.setOnClickListener(new FragmentClickListener(this, 0));
                                        s12Layout.setOnClickListener(new FragmentClickListener(this, 1));
                                        clipboardSwitch.setOnClickListener(new FragmentClickListener(this, 2));

                                        // Only the exact string "true" checks the switch; any
                                        // other stored text leaves it unchecked.
                                        s2.setChecked(PrefsHelper.getString(getContext(), "conv2").equals("true"));

                                        s3.setChecked(PrefsHelper.getString(getContext(), "conv3").equals("true"));

                                        clipboardSwitch.setChecked(settings.getBoolean(R.string.settings_key_clipdlg,R.bool.settings_default_off).get());


                                        // A Switch flips its own checked state before its click
                                        // listener runs, so this listener reads the stored flag,
                                        // writes the opposite, and forces the switch to match. The
                                        // stored string, not the widget, decides the state: a
                                        // stored "true" becomes "false" and the switch is
                                        // unchecked.
                                        s2.setOnClickListener(v -> {

                                            if(PrefsHelper.getString(getContext(), "conv2").equals("true")){
                                                PrefsHelper.putString(getContext(),"conv2", "false");
                                                s2.setChecked(false);
                                            }
                                            else {
                                                PrefsHelper.putString(getContext(),"conv2", "true");
                                                s2.setChecked(true);
                                            }
                                        });

                                        // Same toggle as for conv2, applied to the "conv3" flag
                                        // and the third switch.
                                        s3.setOnClickListener(v -> {

                                            if(PrefsHelper.getString(getContext(), "conv3").equals("true")){
                                                PrefsHelper.putString(getContext(),"conv3", "false");
                                                s3.setChecked(false);
                                            }
                                            else {
                                                PrefsHelper.putString(getContext(),"conv3", "true");
                                                s3.setChecked(true);
                                            }
                                        });

                                        // Reached only on the success path, after every listener
                                        // is attached.
                                        MainSettingsActivity.setSubPage(true);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was null; missingId then holds the ID whose lookup
        // failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set in onStart rather than onCreateView, so the title is applied again each time the
        // fragment becomes visible.
        getActivity().setTitle(R.string.smartpopup);
    }
}
