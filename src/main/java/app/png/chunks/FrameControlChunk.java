/*
 * Parser for fcTL chunks that stores one frame's size, offsets, delay fraction, and dispose and
 * blend bytes. buildImageInfo turns the stored size into an ImageHeader that copies bit depth,
 * alpha and color type from the main header, so parse has to run first.
 */
package app.png.chunks;

import png.ImageHeader;
import png.PngCodec;

public final class FrameControlChunk extends PngChunkMultiple {
    public int width;
    public int height;
    public int xOffset;
    public int yOffset;
    public int delayNumerator;
    public int delayDenominator;
    public byte disposeOp;
    public byte blendOp;

    public FrameControlChunk(ImageHeader imageHeader) {
        super("fcTL", imageHeader);
    }

    @Override
    public final void parse(RawChunk c) {
        // The first 4 bytes are read but not kept. Next come four 4-byte fields from offset 4, two
        // 2-byte delay fields at 20 and 22, and single bytes at 24 and 25, so at least 26 bytes
        // are needed.
        PngCodec.readInt4(c.data, 0);
        this.width = PngCodec.readInt4(c.data, 4);
        this.height = PngCodec.readInt4(c.data, 8);
        this.xOffset = PngCodec.readInt4(c.data, 12);
        this.yOffset = PngCodec.readInt4(c.data, 16);
        this.delayNumerator = PngCodec.readInt2(c.data, 20);
        this.delayDenominator = PngCodec.readInt2(c.data, 22);
        this.disposeOp = c.data[24];
        this.blendOp = c.data[25];
    }

    public final ImageHeader buildImageInfo() {
        ImageHeader imageHeader = this.imageHeader;
        return new ImageHeader(this.width, this.height, imageHeader.bitDepth, imageHeader.alpha, imageHeader.greyscale, imageHeader.indexed);
    }
}
