/*
 * Groups stateless static helpers with a Firebase ComponentFactory. The factory's create method
 * builds a DefaultHeartBeatController from dependencies looked up in the given ComponentContainer.
 * None of the methods share state.
 */
package app.suggest;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.firebase.FirebaseApp;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import com.google.firebase.platforminfo.UserAgentPublisher;

import androidx.fragment.app.Fragment;

public final class KeyboardModule implements ComponentFactory {
    /**
     * Maps 1 to 3 and 2 to 1; any other mode reaches throw null, which throws a
     * NullPointerException.
     */
    public static int mapMode(int mode) {
        switch (mode) {
            case 1: return 3;
            case 2: return 1;
            default: break;
        }
        throw null;
    }
    public static final KeyboardModule INSTANCE = new KeyboardModule();
    public static void applyBackgroundColor(Fragment frag, int s, LinearLayout box) {
        Resources r = frag.getResources();
        box.setBackgroundColor(r.getColor(s));
    }

    public static StringBuilder clearSurroundingText(InputConnection conn, int before, int after) {
        // The batch edit begun here is not ended in this method, so the caller must call
        // endBatchEdit on the same connection before the editor applies the change as one edit.
        conn.beginBatchEdit();
        conn.deleteSurroundingText(before, after);
        // The returned builder is new and empty; it holds none of the deleted text.
        return new StringBuilder();
    }

    @Override
    public Object create(ComponentContainer register) {
        Context context = register.get(Context.class);
        // setOf gathers every registered HeartBeatConsumer, while getProvider hands over a
        // provider that resolves the UserAgentPublisher when asked.
        return new DefaultHeartBeatController(context, register.get(FirebaseApp.class).getPersistenceKey(),
                register.setOf(HeartBeatConsumer.class), register.getProvider(UserAgentPublisher.class));
    }
}
