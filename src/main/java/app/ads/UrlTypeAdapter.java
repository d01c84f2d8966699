/*
 * Reads a URL from a ValueReader. A token of 9, or the literal string "null", yields null, and any
 * other string is parsed as a URL.
 */
package app.ads;

import java.net.URL;

public final class UrlTypeAdapter extends ValueAdapter {

    @Override
    public final Object read(ValueReader reader) {
        try {
            // When peekToken reports 9, that token is consumed with consumeNull before null is
            // returned, so the reader moves past it.
            if (reader.peekToken() == 9) {
                reader.consumeNull();
                return null;
            }
            String value = reader.nextString();
            if ("null".equals(value)) {
                return null;
            }
            // A malformed string raises MalformedURLException, and the catch below rethrows it
            // unchecked and unwrapped.
            return new URL(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
