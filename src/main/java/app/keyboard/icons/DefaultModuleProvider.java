/*
 * Supplies the emoji set as an array of eight child providers. Each call to getProviders builds
 * new instances of all eight modules, so separate calls never share module objects.
 */
package app.keyboard.icons;

import androidx.annotation.NonNull;

import emojimodules.EighthEmojiModule;
import emojimodules.FifthEmojiModule;
import emojimodules.FirstEmojiModule;
import emojimodules.FourthEmojiModule;
import emojimodules.SecondEmojiModule;
import emojimodules.SeventhEmojiModule;
import emojimodules.SixthEmojiModule;
import emojimodules.ThirdEmojiModule;
import app.emojisets.EmojiSetProvider;
import app.keyitems.ChildProvider;

public final class DefaultModuleProvider
        implements EmojiSetProvider {
    @Override
    @NonNull
    public final ChildProvider[] getProviders() {
        FirstEmojiModule first = new FirstEmojiModule();
        SecondEmojiModule second = new SecondEmojiModule();
        ThirdEmojiModule third = new ThirdEmojiModule();
        FourthEmojiModule fourth = new FourthEmojiModule();
        FifthEmojiModule fifth = new FifthEmojiModule();
        SixthEmojiModule sixth = new SixthEmojiModule();
        SeventhEmojiModule seventh = new SeventhEmojiModule();
        EighthEmojiModule eighth = new EighthEmojiModule();

        // The array order, first through eighth, is the order callers receive the modules in;
        // reordering this literal changes it for every caller.
        return new ChildProvider[]{first,second,third,fourth,fifth,sixth,seventh,eighth};
    }
}
