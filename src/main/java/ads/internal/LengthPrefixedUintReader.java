package ads.internal;

public final class LengthPrefixedUintReader {
    public int position;
    public final ScratchBuffer buffer = new ScratchBuffer(8);

    // The position of the first set bit in the first byte gives the number of extra bytes;
    // a zero first byte yields Long.MIN_VALUE.
    public final long readVarint(ByteInput input) {
        byte[] data = this.buffer.data;
        DefaultByteInput byteInput = (DefaultByteInput) input;
        int i = 0;
        byteInput.readFully(data, 0, 1, false);
        int firstByte = this.buffer.data[0] & 0xff;
        if (firstByte != 0) {
            int mask = 128;
            int extraBytes = 0;
            while ((firstByte & mask) == 0) {
                mask >>= 1;
                extraBytes++;
            }
            long value = firstByte & ~mask;
            byteInput.readFully(this.buffer.data, 1, extraBytes, false);
            while (i < extraBytes) {
                i++;
                value = (this.buffer.data[i] & 0xff) + (value << 8);
            }
            position = extraBytes + 1 + position;
            return value;
        }
        return Long.MIN_VALUE;
    }
}
