/*
 * Reads the next token as text and parses it into a BigDecimal, returning null after skipNull when
 * peekToken reports 9.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbbw;

import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends ValueAdapter {
    @Override // app.ads.ValueAdapter
    public final Object read(TokenReader reader) {
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        String text = reader.readString();
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            String path = reader.path(true);
            // The extra 41 is the combined length of the literals "Failed parsing '" (16
            // characters) and "' as BigDecimal; at path " (25 characters).
            StringBuilder sb = new StringBuilder(path.length() + String.valueOf(text).length() + 41);
            throw new zzbbw(android.support.v4.media.a_2.c(sb, "Failed parsing '", text, "' as BigDecimal; at path ", path), e);
        }
    }
}
