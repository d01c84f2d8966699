/*
 * Parses a message from a stream or a byte array, with or without an ExtensionRegistry for
 * resolving extension fields.
 */
package app.ads;

import java.io.InputStream;

public interface MessageParser {
    Object parseFrom(InputStream input);

    Object parseFrom(InputStream input, ExtensionRegistry registry);

    Object parseFrom(byte[] bytes, ExtensionRegistry registry);

}
