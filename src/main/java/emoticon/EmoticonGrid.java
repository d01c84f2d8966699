package emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

import britenix.EmoticonData;
import britenix.EmoticonItem;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

public final class EmoticonGrid {
    public EmojiPanelView host;
    public EmoticonItem[] emoticons;
    public View root;

    public interface OnEmoticonSelectedListener {
        void onEmoticonSelected(EmoticonItem emoticons);
    }
    
    public EmoticonGrid(Context mContext, EmoticonItem[] data, EmojiPanelView host) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.host = host;
        this.root = mInflater.inflate(R.layout.emoticon_grid, null);
        GridView gridView = (GridView) this.root.findViewById(R.id.Emoticon_GridView);
        // Null data falls back to EmoticonData.EMPTY, so the adapter never gets a null array.
        if (data == null) {
            this.emoticons = EmoticonData.EMPTY;
        } else {
            List<EmoticonItem> dataList = Arrays.asList(data);
            // This copies into a new array, so later changes to the caller's array don't reach the
            // grid.
            this.emoticons = dataList.toArray(new EmoticonItem[data.length]);
        }
        EmoticonAdapter emoticonAdapter = new EmoticonAdapter(this.root.getContext(), this.emoticons);
        // Taps go through the bridge back to host.emoticonClickListener.
        emoticonAdapter.listener = new GridCallbackBridge(this);
        gridView.setAdapter(emoticonAdapter);
    }
}
