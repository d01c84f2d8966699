/*
 * Parser for the tRNS chunk. Only indexed images keep data, one alpha value per palette entry;
 * greyscale and truecolor values are read and then dropped.
 */
package app.png.chunks;

import png.ImageHeader;
import png.PngCodec;

public final class TransparencyChunk extends PngChunkSingle {
    /**
     * Stays empty until an indexed tRNS chunk is parsed.
     */
    public int[] paletteAlpha = new int[0];

    public TransparencyChunk(ImageHeader imageHeader) {
        super("tRNS", imageHeader);
    }

    @Override
    public final void parse(RawChunk chunk) {
        ImageHeader imageHeader = this.imageHeader;
        if (imageHeader.greyscale) {
            int i = PngCodec.readInt2(chunk.data, 0);
        } else if (imageHeader.indexed) {
            int nentries = chunk.data.length;
            this.paletteAlpha = new int[nentries];
            for (int i = 0; i < nentries; i++) {
                // Masking with 255 reads each byte as unsigned, so byte -1 becomes alpha 255. The
                // array gets exactly as many entries as the chunk has bytes.
                this.paletteAlpha[i] = chunk.data[i] & 255;
            }
        } else {
            int r = PngCodec.readInt2(chunk.data, 0);
            int g = PngCodec.readInt2(chunk.data, 2);
            int b = PngCodec.readInt2(chunk.data, 4);
        }
    }
}
