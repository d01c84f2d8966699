/*
 * Wraps a non-null byte array as a Glide Resource, reporting the array's length as the size and
 * handing out the same array from get.
 */
package app.glide.data;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] _bytes) {
        bytes = Objects.requireNonNull(_bytes, "Argument must not be null");
    }

    /**
     * Nothing is released or cleared here: bytes still refers to the same array after recycling.
     */
    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @NonNull
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public final byte[] get() {
        return bytes;
    }
}
