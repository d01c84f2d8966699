/*
 * Parser for the acTL chunk. parse reads the two 4-byte integers at offsets 0 and 4 but keeps
 * neither value.
 */
package app.png.chunks;

import png.ImageHeader;
import png.PngCodec;

public final class AnimationControlChunk extends PngChunkSingle {
    public AnimationControlChunk(ImageHeader imageHeader) {
        super("acTL", imageHeader);
    }

    @Override
    public final void parse(RawChunk chunk) {
        PngCodec.readInt4(chunk.data, 0);
        PngCodec.readInt4(chunk.data, 4);
    }
}
