/*
 * Inflates the themed pack layout into a full-size horizontal LinearLayout and fits the
 * RecyclerView's grid columns to the screen width. Subclasses then set an adapter on recycler.
 */
package app.sticker.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mm.kst.keyboard.myanmar.R;

public class StickerGridView extends LinearLayout {

    public RecyclerView recycler;

    public StickerGridView(Context context){
        super(context);

        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(-1,-1));
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating through MyTheme gives the layout's views that theme's attributes. attachToRoot
        // true adds them directly to this view.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyTheme));
        inflater.inflate(R.layout.view_pack,this,true);

        recycler = findViewById(R.id.recycler);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // column count: screen width without side padding, divided by one sticker cell, both in dp
        float padding = getResources().getDimension(R.dimen.default_padding)*2;
        float availableWidth = (dm.widthPixels - padding)/dm.density;
        float avehi = (getResources().getDimension(R.dimen.sticker_size)+getResources().getDimension(R.dimen.default_padding))/dm.density;

        // Suppose a 1080 px screen at density 3, with default_padding 48 px and sticker_size 240
        // px. Then (1080 − 96) / 3 = 328 dp is available and (240 + 48) / 3 = 96 dp is one cell,
        // so 328 / 96 ≈ 3.42 floors to 3 columns. A width narrower than one cell gives 0, which
        // GridLayoutManager rejects.
        int span = (int) Math.floor(availableWidth / avehi);

        GridLayoutManager glm = new GridLayoutManager(context,span);

        recycler.setLayoutManager(glm);
    }

}
