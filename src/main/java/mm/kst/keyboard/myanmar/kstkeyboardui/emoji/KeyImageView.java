package mm.kst.keyboard.myanmar.kstkeyboardui.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;

import app.keyitems.KeyNode;
import touch.EmojiKeyListener;

/**
 * One emoji of the emoji panel: a tap reports its node; a long press on an emoji with variants
 * offers them.
 */
public class KeyImageView extends AppCompatImageView {
    public KeyNode node;
    public EmojiKeyListener listener;

    public KeyImageView(Context context) {
        super(context);
    }

    public KeyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the node and reports taps on it to the listener. */
    public void setNode(final KeyNode node, final EmojiKeyListener listener) {
        this.node = node;
        this.listener = listener;
        setImageDrawable(node.getDrawable(getContext()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyImageView.this.listener != null) {
                    KeyImageView.this.listener.onEmojiClicked(KeyImageView.this, KeyImageView.this.node);
                }
            }
        });
        final KeyNode root = node.getRoot();
        if (root.children.isEmpty()) {
            setOnLongClickListener(null);
            return;
        }
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showVariants(root);
                return true;
            }
        });
    }

    /** Lists the base emoji and its variants; the picked one is reported like a tap. */
    public void showVariants(final KeyNode root) {
        PopupMenu menu = new PopupMenu(getContext(), this);
        menu.getMenu().add(0, 0, 0, root.label);
        for (int i = 0; i < root.children.size(); i++) {
            menu.getMenu().add(0, i + 1, i + 1, root.children.get(i).label);
        }
        menu.setOnMenuItemClickListener(item -> {
            KeyNode picked = item.getItemId() == 0 ? root : root.children.get(item.getItemId() - 1);
            if (listener != null) {
                listener.onEmojiClicked(this, picked);
            }
            return true;
        });
        menu.show();
    }
}
