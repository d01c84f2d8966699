/*
 * Lets the user choose one of four one-hand keyboard modes, full, left, right or thumb, stored as
 * a string under the "one" preference. onCreateView checks the layout's views, keeps the four
 * radio buttons and the preview image in fields, makes this fragment their click listener, and
 * shows the saved mode. onClick clears all four buttons, stores the mode of the clicked one and
 * checks it again, so the image and the checked button follow the last click.
 */
package mm.kst.keyboard.myanmar.kstui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import prefs.SettingsUtils;

import mm.kst.keyboard.myanmar.R;

import onehandres.OneHandIds;
import onehandres.OneHandLayouts;

public class OneHandFragment extends Fragment implements View.OnClickListener {
    /**
     * The checked state is managed by hand in onClick rather than left to the buttons.
     */
    public RadioButton fullButton, leftButton, rightButton, thumbButton;
    /**
     * Its background is swapped to the drawable of the current mode.
     */
    public ImageView handImage;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(OneHandLayouts.fragment_one_hand, container, false);

        // missingId holds the id of the view about to be looked up, so the exception names the
        // first one absent. textView is checked but not kept.
        int missingId = OneHandIds.full;
        RadioButton fullButton0 = ViewBindings.findChildViewById(inflate, OneHandIds.full);
        if (fullButton0 != null) {
            missingId = OneHandIds.left;
            RadioButton leftButton0 = ViewBindings.findChildViewById(inflate, OneHandIds.left);
            if (leftButton0 != null) {
                missingId = OneHandIds.oneview;
                ImageView handImage0 = ViewBindings.findChildViewById(inflate, OneHandIds.oneview);
                if (handImage0 != null) {
                    missingId = OneHandIds.right;
                    RadioButton rightButton0 = ViewBindings.findChildViewById(inflate, OneHandIds.right);
                    if (rightButton0 != null) {
                        missingId = OneHandIds.textView;
                        TextView textView = ViewBindings.findChildViewById(inflate, OneHandIds.textView);
                        if (textView != null) {
                            missingId = OneHandIds.thumb;
                            RadioButton thumbButton0 = ViewBindings.findChildViewById(inflate, OneHandIds.thumb);
                            if (thumbButton0 != null) {
                                ScrollView root = (ScrollView) inflate;

                                handImage = handImage0;
                                fullButton = fullButton0;
                                leftButton = leftButton0;
                                rightButton = rightButton0;
                                thumbButton = thumbButton0;

                                fullButton.setOnClickListener(this);
                                leftButton.setOnClickListener(this);
                                rightButton.setOnClickListener(this);
                                thumbButton.setOnClickListener(this);

                                // Read through the application context. A value other than the
                                // four mode names matches no case, so no button is checked and the
                                // image keeps its layout background.
                                String pref = SettingsUtils.getPref(getActivity().getApplication(), "one");
                                switch (pref) {
                                    case "full":
                                        handImage.setBackgroundResource(R.drawable.ic_full);
                                        fullButton.setChecked(true);
                                        break;
                                    case "left":
                                        handImage.setBackgroundResource(R.drawable.ic_left);
                                        leftButton.setChecked(true);
                                        break;
                                    case "right":
                                        handImage.setBackgroundResource(R.drawable.ic_right);
                                        rightButton.setChecked(true);
                                        break;
                                    case "thumb":
                                        handImage.setBackgroundResource(R.drawable.ic_thumb);
                                        thumbButton.setChecked(true);
                                        break;
                                }

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // A view required by the layout is missing
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.OneHandMode);
    }

    @Override
    public final void onClick(View v) {
        // The press animation starts on the clicked view before any state changes.
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.key_preview_in));
        // All four buttons are cleared first so that only the button matched below ends up
        // checked. For example, clicking left after right leaves only left checked and stores
        // "left".
        thumbButton.setChecked(false);
        rightButton.setChecked(false);
        leftButton.setChecked(false);
        fullButton.setChecked(false);
        // For each mode, the preference is written, then the image is swapped, then the button is
        // checked. An id outside the four cases leaves every button unchecked and stores nothing.
        switch (v.getId()) {
            case R.id.full:
                SettingsUtils.putPref(getActivity(), "one", "full");
                handImage.setBackgroundResource(R.drawable.ic_full);
                fullButton.setChecked(true);
                break;
            case R.id.left:
                SettingsUtils.putPref(getActivity(), "one", "left");
                handImage.setBackgroundResource(R.drawable.ic_left);
                leftButton.setChecked(true);
                break;
            case R.id.right:
                SettingsUtils.putPref(getActivity(), "one", "right");
                handImage.setBackgroundResource(R.drawable.ic_right);
                rightButton.setChecked(true);
                break;
            case R.id.thumb:
                SettingsUtils.putPref(getActivity(), "one", "thumb");
                handImage.setBackgroundResource(R.drawable.ic_thumb);
                thumbButton.setChecked(true);
                break;
        }
    }
}
