/*
 * Lets Glide re-read a ByteBuffer from its start. The factory wraps each buffer in a rewinder, and
 * rewindAndGet resets the position before returning the same buffer.
 */
package app.glide.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer _buffer) {
        buffer = _buffer;
    }

    @Override
    public void cleanup() {

    }

    /**
     * Only the position is reset, not the limit. The cast makes the call bind to
     * Buffer.position(int).
     */
    @NonNull
    @Override
    public final Object rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class ByteBufferFetcherFactory implements DataRewinder.Factory {
        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataRewinder build(@NonNull Object data) {
            // Data that is not a ByteBuffer fails here with ClassCastException.
            return new ByteBufferFetcher((ByteBuffer) data);
        }
    }
}
