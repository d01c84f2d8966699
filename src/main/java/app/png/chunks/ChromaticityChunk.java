/*
 * Parser for the cHRM chunk. It reads eight 4-byte integers at offsets 0 through 28 and discards
 * every value.
 */
package app.png.chunks;

import ar.com.hjg.pngj.PngjException;
import png.PngCodec;
import png.ImageHeader;

import java.util.logging.Logger;

public final class ChromaticityChunk extends PngChunkSingle {
  public ChromaticityChunk(ImageHeader imageHeader) {
    super("cHRM", imageHeader);
  }

  @Override
  public final void parse(RawChunk chunk) {
    // Any length other than 32 throws before anything is read, so the reads never run past the end
    // of the data.
    if (chunk.length != 32) {
      throw new PngjException("bad chunk " + chunk);
    }
    PngCodec.readInt4(chunk.data, 0);
    Logger logger = PngCodec.LOGGER;
    PngCodec.readInt4(chunk.data, 4);
    PngCodec.readInt4(chunk.data, 8);
    PngCodec.readInt4(chunk.data, 12);
    PngCodec.readInt4(chunk.data, 16);
    PngCodec.readInt4(chunk.data, 20);
    PngCodec.readInt4(chunk.data, 24);
    PngCodec.readInt4(chunk.data, 28);
  }
}
