/*
 * Receives the drag moves and swipes that StickerTouchCallback reports.
 */
package sticker;

public interface ItemMoveListener {
    void onItemMoved(int oldPosition, int newPosition);
    void onItemSwiped();
}
