package com.google.firebase.platforminfo;

/**
 * Stand-in for Firebase's UserAgentPublisher (not served).
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
