/*
 * Turns a Serializable into a Base64 string of Java serialization bytes, and a string back into an
 * object. Both directions return null on any exception, so callers treat null as nothing stored.
 */
package emojistore;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Writes the stores' lists into a preference string and reads them back. */
final class StoreCodec {
    private StoreCodec() {
    }

    static String encode(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the string on one line; decode reads it with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    static Object decode(String value) {
        // Null or empty input returns null without opening any stream.
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object result = in.readObject();
            in.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
