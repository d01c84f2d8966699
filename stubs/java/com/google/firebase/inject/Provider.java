package com.google.firebase.inject;

/**
 * Stand-in for Firebase's Provider (not served).
 */
public interface Provider<T> {
    T get();
}
