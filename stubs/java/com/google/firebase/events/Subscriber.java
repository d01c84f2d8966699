package com.google.firebase.events;

import java.util.concurrent.CopyOnWriteArrayList;

import p5.u_2;

/** Stand-in for Firebase's events Subscriber, with the minified names: b = subscribe, c = unsubscribe. */
public class Subscriber {
    private final CopyOnWriteArrayList<u_2> handlers = new CopyOnWriteArrayList<>();

    public void b(u_2 handler) {
        handlers.addIfAbsent(handler);
    }

    public void c(u_2 handler) {
        handlers.remove(handler);
    }

    /** Hands an event to every subscribed handler. */
    public void publish(Object event) {
        for (u_2 handler : handlers) {
            handler.a(event);
        }
    }
}
