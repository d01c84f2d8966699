/*
 * Builds one grid page: the constructor inflates the number_grid layout into root, copies the
 * items into numbers, and binds a NumberAdapter to the grid. The adapter's listener is a
 * GridCallbackBridge wrapping this panel, and root is the view that PanelPagerAdapter adds to and
 * removes from its container.
 */
package app.numberpad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.numberviewi;

import app.art.Greeting;
import numbergroups.NumberItems;
import emoticon.GridCallbackBridge;

public final class NumberPanel {
    public interface Listener {
        void onNumberSelected(Greeting item);
    }

    public numberviewi numberView;

    public Greeting[] numbers;

    public View root;

    public NumberPanel(Context context, Greeting[] items, numberviewi nv, ColorStateList textColor, Drawable background) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        numberView = nv;

        // Inflated with no parent, so it stays detached until a container adds it.
        root = layoutInflater.inflate(R.layout.number_grid, null);

        GridView mgrdView = root.findViewById(R.id.number_GridView);

        // Null input falls back to NumberItems.EMPTY. Otherwise toArray fills a new array of the
        // same length, so later writes to the caller's array do not reach the grid.
        if (items == null) numbers = NumberItems.EMPTY;
        else {
            int numLength = items.length;
            List<Greeting> list = Arrays.asList(items);
            Greeting[] numData = new Greeting[numLength];
            numbers = list.toArray(numData);
        }

        NumberAdapter mAdapter = new NumberAdapter(root.getContext(), numbers, textColor, background);

        mAdapter.listener = new GridCallbackBridge(this);

        mgrdView.setAdapter(mAdapter);
    }
}
