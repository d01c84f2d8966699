/*
 * Settings screen for voice input with two switches: one for the "googletyping" flag and one for
 * "vautostart", both stored as strings through PrefsHelper. The fragment is the click listener for
 * both switches and tells them apart by view ID. While googletyping is "true" the auto-start
 * switch is disabled, and this rule is applied both when the view is built and on each toggle.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import common.PrefsHelper;

import mm.kst.keyboard.myanmar.R;

public class VoiceinputFragment extends Fragment implements View.OnClickListener {
    public Switch googleTypingSwitch;
    public Switch autoStartSwitch;

    @Override
    public final void onClick(View view) {
        // Each click first resyncs the auto-start switch with the stored flag;
        // Boolean.parseBoolean returns false for null and for anything other than "true" in any
        // letter case.
        final String gt = PrefsHelper.getString(getContext(), "vautostart");
        autoStartSwitch.setChecked(Boolean.parseBoolean(gt));
        switch (view.getId()) {
            case R.id.switchv:

                // Only the exact "true" counts as on. Turning Google typing on disables the
                // auto-start switch, and turning it off enables it again.
                if (PrefsHelper.getString(getContext(), "googletyping").equals("true")) {
                    PrefsHelper.putString(getContext(), "googletyping", "false");
                    googleTypingSwitch.setChecked(false);
                    autoStartSwitch.setEnabled(true);
                } else {
                    PrefsHelper.putString(getContext(), "googletyping", "true");
                    googleTypingSwitch.setChecked(true);
                    autoStartSwitch.setEnabled(false);
                }

                break;

            case R.id.switchv2:

                // The new state comes from the stored value, not from the state the switch toggled
                // itself into: a stored "true" becomes "false" and the switch is unchecked.
                if (PrefsHelper.getString(getContext(), "vautostart").equals("true")) {
                    PrefsHelper.putString(getContext(), "vautostart", "false");
                    autoStartSwitch.setChecked(false);
                } else {
                    PrefsHelper.putString(getContext(), "vautostart", "true");
                    autoStartSwitch.setChecked(true);
                }

                break;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.voiceinput, container, false);
        // every child view of the layout is required
        int missingId = R.id.switchv;
        Switch switchv = ViewBindings.findChildViewById(view, R.id.switchv);
        if (switchv != null) {
            missingId = R.id.switchv2;
            Switch switchv2 = ViewBindings.findChildViewById(view, R.id.switchv2);
            if (switchv2 != null) {
                LinearLayout root = (LinearLayout) view;
                googleTypingSwitch = switchv;
                autoStartSwitch = switchv2;

                // Both switches route to this fragment's onClick, which branches on view ID.
                googleTypingSwitch.setOnClickListener(this);
                autoStartSwitch.setOnClickListener(this);

                // Applies the same rule as onClick at startup: with Google typing on, auto-start
                // cannot be changed.
                if (PrefsHelper.getString(getContext(), "googletyping").equals("true")) {
                    googleTypingSwitch.setChecked(true);
                    autoStartSwitch.setEnabled(false);
                } else {
                    googleTypingSwitch.setChecked(false);
                    autoStartSwitch.setEnabled(true);
                }
                final String gt = PrefsHelper.getString(getContext(), "vautostart");
                autoStartSwitch.setChecked(Boolean.parseBoolean(gt));

                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.voiceinput);
    }
}
