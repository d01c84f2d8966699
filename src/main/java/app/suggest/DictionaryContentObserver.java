/*
 * Reloads a dictionary when its content changes. The dictionary is held only weakly, and changes
 * the observer caused itself are ignored, as are closed dictionaries; otherwise the dictionary is
 * reset and loaded again asynchronously through DictionaryLoadTask.
 */
package app.suggest;

import android.database.ContentObserver;

import java.lang.ref.WeakReference;

import app.util.DictionaryState;

public class DictionaryContentObserver extends ContentObserver {
    /**
     * Weak, so a registered observer does not keep the dictionary alive; once it is collected,
     * onChange does nothing.
     */
    public final WeakReference<ContentDictionary> owner;

    public DictionaryContentObserver(ContentDictionary dic) {
        // A null handler means onChange runs on a binder thread instead of being posted to a
        // Looper.
        super(null);
        this.owner = new WeakReference<>(dic);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentDictionary dic = owner.get();
        if (dic == null) {
            return;
        }
        if (selfChange) {
            DictionaryState.debug("DictionaryContentObserver", "I wont notify about self change.");
            return;
        }
        if (dic.closed) {
            // A closed dictionary is not reloaded.
            return;
        }
        dic.reset();
        DictionaryLoadTask.start(dic);
    }
}
