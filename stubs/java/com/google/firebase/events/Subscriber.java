package com.google.firebase.events;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Firebase's events Subscriber, with the minified names: b = subscribe, c = unsubscribe. */
public class Subscriber {
    private final CopyOnWriteArrayList<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void b(EventHandler handler) {
        handlers.addIfAbsent(handler);
    }

    public void c(EventHandler handler) {
        handlers.remove(handler);
    }

    /** Hands an event to every subscribed handler. */
    public void publish(Object event) {
        for (EventHandler handler : handlers) {
            handler.handle(event);
        }
    }
}
