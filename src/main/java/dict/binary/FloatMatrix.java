/*
 * Deserializes a square float matrix after a long magic number and an int version that must be 0.
 * A short gives the size. Each row then holds a short count of explicit entries, a default float
 * if the count is nonzero, and for each entry a short column index followed by its float. Equality
 * and hashing compare contents deeply.
 */
package dict.binary;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class FloatMatrix {
    static final long MAGIC_NUMBER = 4777546601416578592L;
    public final float[][] values; // [j][i]
    
    public FloatMatrix(final InputStream inputStream) throws IOException {
        final DataInputStream dataStream = new DataInputStream(inputStream);
        final long magic = dataStream.readLong();
        if (magic != MAGIC_NUMBER) {
            throw new IOException(String.format("Unexpected magic number; expected %016X but got %016X", MAGIC_NUMBER, magic));
        }
        final int version = dataStream.readInt();
        if (version != 0) {
            throw new IOException(String.format("Unexpected serial version number; expected %08X but got %08X", 0, version));
        }
        
        final short size = dataStream.readShort();
        final float[][] v = new float[size][size];
        for (short j = 0; j < size; j++) {
            short sparseCount =  dataStream.readShort();
            final float defaultValue = sparseCount == 0 ? 0f : dataStream.readFloat();
            // Columns must be listed in ascending order. Example with size 4, count 1, default 0.5
            // and an entry at column 2 with value 9: the row becomes 0.5, 0.5, 9, 0.5. A row with
            // count 0 is all zeros and reads nothing further.
            short sparseI = -1;
            for (short i = 0; i < size; i++) {
                if (sparseCount > 0 && sparseI < i) {
                    sparseI = dataStream.readShort();
                    sparseCount--;
                }
                v[j][i] = sparseI == i ? dataStream.readFloat() : defaultValue;
            }
        }
        this.values = v;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof FloatMatrix)) {
            return false;
        }
        final FloatMatrix other = (FloatMatrix) obj;
        return Arrays.deepEquals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.deepHashCode(this.values);
    }
}
