package com.google.firebase.events;

/** Stand-in for Firebase's events EventHandler. */
public interface EventHandler {
    void handle(Object event);
}
