package com.google.mlkit.common;

/** Stand-in for ML Kit's MlKitException: a failed ML Kit call. */
public class MlKitException extends Exception {
    public MlKitException(String message) {
        super(message);
    }

    public MlKitException(String message, Throwable cause) {
        super(message, cause);
    }
}
