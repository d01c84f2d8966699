package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.keyboard.ui.KeyboardActionHost;
import keyboardactions.KeyboardActionListener;
import touch.RepeatClickListener;

/**
 * The text-editing panel (layout editor): arrows, select all, copy, cut, paste, undo, redo,
 * delete and back, each button sending the key code in its tag.
 */
public class EditToolbarView extends LinearLayout implements KeyboardActionHost {
    public KeyboardActionListener listener;

    public EditToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
        bindKeys(this);
    }

    /** Gives every button with a key-code tag a handler; arrows and delete repeat while held. */
    public void bindKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                bindKeys((ViewGroup) child);
            } else if (child.getTag() != null) {
                final int code = Integer.parseInt(child.getTag().toString());
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onKey(code, null, 0, new int[]{code}, true);
                    }
                };
                if (code == -5 || (code <= -20 && code >= -23)) {
                    child.setOnTouchListener(new RepeatClickListener(400, click));
                } else {
                    child.setOnClickListener(click);
                }
            }
        }
    }
}
