package com.google.firebase.heartbeatinfo;

/**
 * Stand-in for Firebase's HeartBeatConsumer marker (not served).
 */
public interface HeartBeatConsumer {
}
