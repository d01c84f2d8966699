/*
 * Handles a click for one of three unrelated targets, picked by the action code. Action 0 rewrites
 * the text in a MainService result view with MyanmarText.toUnicode or toZawgyi. Action 1 brings up
 * the lenny-face page of an EmojiPanelView. Any other code flips the "popon" preference of a
 * PopupFragment and shows or hides its list to match. Each branch casts the stored target to its
 * own type.
 */
package app.resources;

import android.view.View;
import android.widget.TextView;

import composer.MyanmarText;
import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

import app.settings.PopupFragment;
import app.settings.PreferenceHelper;

public final class MiscClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MiscClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final MainService service = (MainService) this.target;
                double densityUni = MainService.DETECTOR.getProbability(String.valueOf(service.resultText.getText()));
                double densityZg = MainService.DETECTOR.getProbability(String.valueOf(service.resultText.getText()));
                // Worked cases: a probability of 0.9995 passes this test and the text goes through
                // toUnicode, while 0.5 or 0.0005 fail it and reach one of the toZawgyi branches
                // below.
                if ((densityZg > 0.999d && MyanmarText.isZawgyi(String.valueOf(service.resultText.getText()))) || densityZg > 0.999d) {
                    TextView textView = service.resultText;
                    // The view's current text is read, converted and written back, so a second
                    // click converts the already converted text again.
                    textView.setText(MyanmarText.toUnicode(String.valueOf(textView.getText())));
                    return;
                } else if (densityUni < 0.001d) {
                    TextView textView2 = service.resultText;
                    textView2.setText(MyanmarText.toZawgyi(String.valueOf(textView2.getText())));
                    return;
                } else {
                    TextView textView3 = service.resultText;
                    textView3.setText(MyanmarText.toZawgyi(String.valueOf(textView3.getText())));
                    return;
                }
            case 1:
                EmojiPanelView emojiPanelView = (EmojiPanelView) this.target;
                // This acts only while the lenny-face page is hidden; a click while it is already
                // showing changes nothing.
                if (emojiPanelView.lennyFaceHidden) {
                    // The four flags are set so that only lennyFaceHidden is false, which matches
                    // the one page made visible below.
                    emojiPanelView.stickerHidden = true;
                    emojiPanelView.lennyFaceHidden = false;
                    emojiPanelView.artHidden = true;
                    emojiPanelView.emojiHidden = true;
                    emojiPanelView.findViewById(R.id.stickerKeyboard).setVisibility(View.GONE);
                    emojiPanelView.findViewById(R.id.emojiKeyboard).setVisibility(View.GONE);
                    emojiPanelView.findViewById(R.id.artKeyboard).setVisibility(View.GONE);
                    emojiPanelView.findViewById(R.id.lennyFaceKeyboard).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                PopupFragment popupFragment = (PopupFragment) this.target;
                // Only the exact string "false" turns the list on; "true" or any other stored
                // value turns it off and stores "false".
                if (PreferenceHelper.getPreference("popon", popupFragment.getContext()).equals("false")) {
                    PreferenceHelper.setPreference("popon", "true", popupFragment.getActivity());
                    popupFragment.wallpaperRecycler.setVisibility(View.VISIBLE);
                    return;
                }
                PreferenceHelper.setPreference("popon", "false", popupFragment.getActivity());
                popupFragment.wallpaperRecycler.setVisibility(View.GONE);
                return;
        }
    }
}
