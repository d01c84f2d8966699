/*
 * Supplies the default emoji set as eight child providers, the First through Eighth classes of the
 * childproviders package, in that order.
 */
package emoji;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;

import childproviders.EighthChildProvider;
import childproviders.FifthChildProvider;
import childproviders.FirstChildProvider;
import childproviders.FourthChildProvider;
import childproviders.SecondChildProvider;
import childproviders.SeventhChildProvider;
import childproviders.SixthChildProvider;
import childproviders.ThirdChildProvider;

import app.emojisets.EmojiSetProvider;

public final class DefaultEmojiProviders implements EmojiSetProvider {

    @NonNull
    @Override
    public ChildProvider[] getProviders() {
        // Each call builds a new array and new providers, so a caller that edits the array does
        // not affect any other caller.
        return new ChildProvider[]{
                new FirstChildProvider(),
                new SecondChildProvider(),
                new ThirdChildProvider(),
                new FourthChildProvider(),
                new FifthChildProvider(),
                new SixthChildProvider(),
                new SeventhChildProvider(),
                new EighthChildProvider()
        };
    }
}
