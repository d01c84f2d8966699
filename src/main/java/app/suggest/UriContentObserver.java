/*
 * Forwards the URI-aware onChange to the one-argument onChange and drops the URI, so every change
 * runs the same reload checks.
 */
package app.suggest;

import android.net.Uri;

public final class UriContentObserver extends DictionaryContentObserver {

    public UriContentObserver(ContentDictionary dic) {
        super(dic);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        onChange(selfChange);
    }
}
