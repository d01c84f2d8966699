/*
 * Loads a dictionary off the main thread and reports the outcome back on the main thread.
 * doInBackground calls load unless the dictionary is already closed, and it keeps any exception in
 * ex. onPostExecute then closes the dictionary on failure and tells the weakly held listener about
 * success or failure.
 */
package app.suggest;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.util.DictionaryState;
import dictionary.GreetingCard;

public final class DictionaryLoadTask extends AsyncTask<GreetingCard, Void, GreetingCard> {
    public interface LoadListener {
        void onSuccess();
        void onFailure(@NonNull GreetingCard dic);
    }

    public Exception ex = null;
    /**
     * Starts empty, so with no listener set a failure only logs and closes the dictionary.
     */
    public WeakReference<LoadListener> listener = new WeakReference<>(null);

    @NonNull
    public static DictionaryLoadTask start(@NonNull GreetingCard dic) {
        DictionaryLoadTask self = new DictionaryLoadTask();
        // The shared thread pool lets several dictionaries load in parallel instead of queueing on
        // AsyncTask's serial default executor.
        self.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dic);
        return self;
    }

    @Override
    public final GreetingCard doInBackground(GreetingCard... dics) {
        GreetingCard dic = dics[0];
        if (dic.closed) {
            return dic;
        }
        try {
            dic.load();
        } catch (Exception e) {
            DictionaryState.error("KST_DictionaryASyncLoader", "Failed to load dictionary!", e);
            ex = e;
        }
        return dic;
    }

    @Override
    public final void onPostExecute(GreetingCard dict) {
        super.onPostExecute(dict);
        if (dict.closed) {
            return;
        }
        // If not successful, clean up
        if (ex != null) {
            dict.close();
        }
        final LoadListener l = listener.get();
        if (l != null) {
            if (ex == null) {
                l.onSuccess();
            } else {
                l.onFailure(dict);
            }
        }
    }
}
