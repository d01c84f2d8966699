package app.emoji;

import java.util.Map;

/** Receives one finished request's outcome from a ResultDispatcher. */
public interface ResultListener {
    void onResult(String url, int resultCode, Throwable error, byte[] body, Map headers);
}
