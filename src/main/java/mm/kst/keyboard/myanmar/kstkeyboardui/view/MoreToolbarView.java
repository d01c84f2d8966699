/*
 * Wires the panel's two buttons. The settings button opens the app's launcher activity. Once
 * setOnKeyboardActionListener runs, the switch-to-keyboard button passes its clicks to a
 * KeyActionClickListener.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.handwriting.KeyActionClickListener;
import app.keyboard.ui.KeyboardActionHost;
import keyboardactions.KeyboardActionListener;
import mm.kst.keyboard.myanmar.R;

/** The toolbar's Setting panel (layout steditor): open the app's settings, or back to the keyboard. */
public class MoreToolbarView extends LinearLayout implements KeyboardActionHost {

    public MoreToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.settinre).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch intent is null when the package has no launcher activity, and then
                // the tap does nothing.
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
                if (intent != null) {
                    // Starting an activity from a context that is not an Activity needs a new
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        findViewById(R.id.switchToKeyboardButton).setOnClickListener(new KeyActionClickListener(listener));
    }
}
