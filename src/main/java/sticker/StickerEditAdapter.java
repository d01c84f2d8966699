/*
 * Edit list of the user's sticker packs: each row shows a title and a preview, a delete button and
 * a visibility toggle, and rows can be dragged to reorder. Every change is written to the sticker
 * table through a fresh StickerDbHelper stored in StickerQueue.database, then a local REFRESH
 * broadcast goes out so other screens reload. Handlers work out the row's current index from the
 * StickerJob tag, because moves and deletions shift positions after a row was bound.
 */
package sticker;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import mm.kst.keyboard.myanmar.R;

import enums.StickerTypes;

import stickerdata.StickerJob;

import stickerdb.StickerDbHelper;

import stickerfiles.StickerFiles;

import stickerstore.StickerQueue;

public final class StickerEditAdapter extends RecyclerView.Adapter implements ItemMoveListener {

    public final Context context;
    public ArrayList<StickerJob> stickers;

    public StickerEditAdapter(Context context, ArrayList<StickerJob> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, int position) {
        final EditViewHolder viewHolder = (EditViewHolder) parent;

        viewHolder.itemView.setTag(stickers.get(position));

        viewHolder.title.setText(stickers.get(position).title);

        // The preview is the file named by the title and the key id; for example, title cats and
        // id 5 give cats_5.
        File file = StickerFiles.getFile(context, stickers.get(position).title + "_" + stickers.get(position).key.id);

        Glide.with(context)
                .load(file).into(viewHolder.image);

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = stickers.indexOf(viewHolder.itemView.getTag());
                // storeId is read now and handed to the listener, which deletes by it once OK is
                // pressed; cancel goes through ClickAction mode 0, which only dismisses the
                // dialog.
                int storeId = stickers.get(position).storeId;

                final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Translucent);
                dialog.setContentView(R.layout.chackdlod2);

                TextView btnOK =  dialog.findViewById(R.id.btn_submit);
                TextView btnCancel =dialog.findViewById(R.id.cancel);

                TextView des = dialog.findViewById(R.id.des);
                des.setText("Delete File?");


                btnOK.setOnClickListener(new DeleteStickerListener(StickerEditAdapter.this, position, storeId, dialog));
                btnCancel.setOnClickListener(new ClickAction(dialog,0));

                dialog.setCancelable(true);
                dialog.show();

            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = stickers.indexOf(viewHolder.itemView.getTag());

                // The toast shows the store_id label string followed by the pack title.
                StringBuilder output = new StringBuilder();
                output.append(context.getString(R.string.store_id));
                output.append(" ");
                output.append(stickers.get(position).title);
                Toast.makeText(context, output.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // The state is set before this bind's listener is attached, so showing the stored value
        // does not trigger that listener.
        viewHolder.visibilityToggle.setChecked(stickers.get(position).visible);

        viewHolder.visibilityToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position = stickers.indexOf(viewHolder.itemView.getTag());
                // The whole row is rewritten, matched on store_Id; the type is stored as the name
                // from StickerTypes.nameOf rather than as the number.
                stickers.get(position).visible = isChecked;

                StickerQueue.database = new StickerDbHelper(context);
                ContentValues values = new ContentValues();
                values.put("id", stickers.get(position).key.id);
                values.put("store_Id", stickers.get(position).storeId);
                values.put("type", StickerTypes.nameOf(stickers.get(position).key.type));
                values.put("count", stickers.get(position).count);
                values.put("title", stickers.get(position).title);
                values.put("visible", stickers.get(position).visible);
                SQLiteDatabase db = StickerQueue.database.getWritableDatabase();
                String selection = "store_Id = ? ";
                String[] selectionArgs = { String.valueOf(stickers.get(position).storeId) };
                db.update("sticker", values, selection, selectionArgs);
                StickerQueue.database.close();

                Intent intent = new Intent();
                intent.setAction("mm.kst.keyboard.myanmar.REFRESH");
                intent.putExtra("message", "refresh");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent without attaching, so the root's layout parameters apply and
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_edit, parent, false);
        return new EditViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onItemMoved(int oldPosition, int newPosition) {
        // Adjacent swaps carry the dragged item to its new slot and shift the items between by
        // one: moving 1 to 3 in A B C D swaps 1 with 2, then 2 with 3, giving A C D B.
        if (oldPosition < newPosition){
            for (int i = oldPosition; i < newPosition ; i++) {
                Collections.swap(stickers, i, i + 1);
            }
        } else{
            for (int i = oldPosition; i > newPosition ; i--) {
                Collections.swap(stickers, i, i - 1);
            }

        }
        // After the swaps, the dragged item is at newPosition and the item that took its old slot
        // is at oldPosition; these two exchange their toid values.
        StickerJob stickerFrom = stickers.get(newPosition);
        StickerJob stickerTo = stickers.get(oldPosition);

        StickerQueue.database = new StickerDbHelper(context);

        ContentValues clearToId = new ContentValues();
        clearToId.put("toid", "00" );
        ContentValues newToIdFrom = new ContentValues();
        newToIdFrom.put("toid", stickerFrom.id );
        ContentValues newToIdTo = new ContentValues();
        newToIdTo.put("toid", stickerTo.id );

        String selection = "toid = ? ";
        String[] selectionArgsForTo = { String.valueOf(stickerFrom.id) };

        String[] selectionArgsForFrom = { String.valueOf(stickerTo.id) };

        String[] selectionArgsForClearId = { "00" };

        SQLiteDatabase db = StickerQueue.database.getWritableDatabase();
        // A three-step swap through the placeholder 00: rows holding the dragged item's id are
        // parked at 00, rows holding the other id take the dragged id, then the parked rows take
        // the other id. Updating directly would merge both groups under one id, and no real toid
        // may equal 00.
        db.update("sticker", clearToId, selection, selectionArgsForTo);
        db.update("sticker", newToIdFrom, selection, selectionArgsForFrom);
        db.update("sticker", newToIdTo, selection, selectionArgsForClearId);
        StickerQueue.database.close();
        // The held ids follow the rows, so a further move before the reload swaps the right ones.
        int fromId = stickerFrom.id;
        stickerFrom.id = stickerTo.id;
        stickerTo.id = fromId;

        notifyItemMoved(oldPosition, newPosition);

        // The broadcast carries add as its message, where deleting and toggling send delete and
        // refresh.
        Intent intent = new Intent();
        intent.setAction("mm.kst.keyboard.myanmar.REFRESH");
        intent.putExtra("message", "add");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Left empty; StickerTouchCallback turns item swiping off.
     */
    @Override
    public void onItemSwiped() {

    }

    public final class EditViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final Button deleteButton;
        public final ToggleButton visibilityToggle;

        public EditViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            visibilityToggle = itemView.findViewById(R.id.toggle_visibility);

        }
    }
}
