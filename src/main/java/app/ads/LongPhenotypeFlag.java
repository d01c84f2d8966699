/*
 * Reads a flag's string value as a long, logging an error under the PhenotypeFlag tag and
 * returning null when the text is not a valid long.
 */
package app.ads;

import android.util.Log;

import javax.annotation.Nullable;

public final class LongPhenotypeFlag extends PhenotypeFlagBase {
    @Override
    @Nullable
    public final Object parseValue(Object obj) {
        Long value;
        try {
            value = Long.parseLong((String) obj);
        } catch (NumberFormatException unused) {
            String c = getName();
            int length = String.valueOf(c).length();
            String str = (String) obj;
            // The builder is sized for the 25 fixed characters of the message plus the flag name
            // and the raw value.
            Log.e("PhenotypeFlag",
                    android.support.v4.media.a_2.c(new StringBuilder(str.length() + (length + 25)),
                    "Invalid long value for ", c, ": ", str));
            value = null;
        }
        return value;
    }

    public LongPhenotypeFlag(FlagFactory flagFactory, String str, Long l2) {
        super(flagFactory, str, l2);
    }
}
