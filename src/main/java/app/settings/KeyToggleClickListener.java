/*
 * Flips the defaultkey string preference on each click, shows or hides the fragment's two key
 * cards to match, and then re-themes the demo keyboard preview.
 */
package app.settings;

import android.view.View;

public final class KeyToggleClickListener implements View.OnClickListener {
    public final KeyColorFragment fragment;
    public KeyToggleClickListener(KeyColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        {
            // Only the exact string false turns the cards on; any other value, including true, is
            // replaced by false and hides them.
            if (PreferenceHelper.getPreference("defaultkey", fragment.getContext()).equals("false")) {
                PreferenceHelper.setPreference("defaultkey", "true", fragment.getActivity());
                fragment.customKeyCard.setVisibility(View.VISIBLE);
                fragment.defaultKeyCard.setVisibility(View.VISIBLE);

            } else {
                PreferenceHelper.setPreference("defaultkey", "false", fragment.getActivity());
                fragment.customKeyCard.setVisibility(View.GONE);
                fragment.defaultKeyCard.setVisibility(View.GONE);
            }
        }
        AppDialogs.applyKeyboardTheme(fragment.keyboardPreview, fragment.getContext());
    }
}
