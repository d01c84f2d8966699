/*
 * Link in a singly linked list that pairs a listener with the executor it runs on. EMPTY is a
 * shared node whose listener and executor are both null.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode(null, null);
    @Nullable
    public ListenerNode next;
    public final Runnable listener;
    public final Executor executor;

    public ListenerNode(Runnable runnable, Executor executor) {
        this.listener = runnable;
        this.executor = executor;
    }
}
