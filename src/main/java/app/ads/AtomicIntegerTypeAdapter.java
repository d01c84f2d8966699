/*
 * Reads an integer from the TokenReader into a new AtomicInteger, and rethrows any
 * NumberFormatException from that read wrapped in zzbbw.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbbw;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends ValueAdapter {
    @Override // app.ads.ValueAdapter
    public final Object read(TokenReader reader) {
        try {
            return new AtomicInteger(reader.readInt());
        } catch (NumberFormatException e) {
            throw new zzbbw(e);
        }
    }
}
