/*
 * Builds one page of the emoticon panel: it inflates a grid layout, fills its GridView from a copy
 * of the given greetings, and routes item taps through a bridge back to the host panel's
 * emoticonClickListener.
 */
package emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

import britenix.EmoticonData;
import app.art.Greeting;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;

public final class EmoticonGrid {
    public EmojiPanelView host;
    public Greeting[] emoticons;
    public View root;

    public interface OnEmoticonSelectedListener {
        void onEmoticonSelected(Greeting emoticons);
    }
    
    public EmoticonGrid(Context mContext, Greeting[] data, EmojiPanelView host) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.host = host;
        this.root = mInflater.inflate(R.layout.emoticon_grid, null);
        GridView gridView = (GridView) this.root.findViewById(R.id.Emoticon_GridView);
        // A null array falls back to EmoticonData.EMPTY; otherwise the array is copied, so later
        // changes to the caller's array do not reach the grid.
        if (data == null) {
            this.emoticons = EmoticonData.EMPTY;
        } else {
            List<Greeting> dataList = Arrays.asList(data);
            this.emoticons = dataList.toArray(new Greeting[data.length]);
        }
        EmoticonAdapter emoticonAdapter = new EmoticonAdapter(this.root.getContext(), this.emoticons);
        emoticonAdapter.listener = new GridCallbackBridge(this);
        gridView.setAdapter(emoticonAdapter);
    }
}
