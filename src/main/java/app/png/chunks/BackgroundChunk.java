/*
 * Parser for the bKGD chunk, whose layout depends on the image type in the header. Greyscale uses
 * a 2-byte value, indexed uses a single byte, and any other type uses three 2-byte values at
 * offsets 0, 2 and 4. None of the values are stored.
 */
package app.png.chunks;

import png.ImageHeader;
import png.PngCodec;

public final class BackgroundChunk extends PngChunkSingle {
    public BackgroundChunk(ImageHeader imageHeader) {
        super("bKGD", imageHeader);
    }

    @Override
    public final void parse(RawChunk chunk) {
        ImageHeader imageHeader = this.imageHeader;
        if (imageHeader.greyscale) {
            int i = PngCodec.readInt2(chunk.data, 0);
        } else if (imageHeader.indexed) {
            byte b = chunk.data[0];
        } else {
            int r = PngCodec.readInt2(chunk.data, 0);
            int g = PngCodec.readInt2(chunk.data, 2);
            int b = PngCodec.readInt2(chunk.data, 4);
        }
    }
}
