/*
 * Reads a binary dictionary header from a stream, then the float matrix that follows it. The
 * header is a long magic number and an int version; version 2 adds an int ssv position that must
 * be 0 or 1, and version 1 implies 0. Any mismatch throws IOException before the matrix is read.
 * Equality and hashing combine the matrix contents with the ssv position.
 */
package dict.binary;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class DictionaryFile {
    static final long MAGIC_NUMBER = 6150313243970980896L;
    public final FloatMatrix matrix;
    public final int ssvPosition;
    
    public DictionaryFile(InputStream inputStream) throws IOException {
        // The matrix is later read from the raw inputStream, not from this wrapper;
        // DataInputStream reads exactly the bytes it needs, so the stream is left positioned at
        // the matrix.
        DataInputStream dataStream = new DataInputStream(inputStream);
        final long magic = dataStream.readLong();
        if (magic != MAGIC_NUMBER) {
            throw new IOException(String.format("Unexpected magic number; expected %016X but got %016X", MAGIC_NUMBER, magic));
        }
        final int version = dataStream.readInt();
        int ssvPosition;
        switch (version) {
        case 1:
            ssvPosition = 0; // version 1 carries no ssv position
            break;
        case 2:
            ssvPosition = dataStream.readInt();
            break;
        default:
            throw new IOException(String.format("Unexpected serial version number; expected 1 or 2 but got %08X", version));
        }
        if (ssvPosition < 0 || ssvPosition >= 2) {
            throw new IOException(String.format("Unexpected value in ssv position; expected 0 or 1 but got %08X", ssvPosition));
        }
        this.ssvPosition = ssvPosition;
        // Matrix is last
        this.matrix = new FloatMatrix(inputStream);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof DictionaryFile)) {
            return false;
        }
        final DictionaryFile other = (DictionaryFile) obj;
        return Objects.equals(this.matrix, other.matrix) && this.ssvPosition == other.ssvPosition;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.matrix) ^ Objects.hashCode(this.ssvPosition);
    }
}
