/*
 * Parser for zTXt chunks. It finds the zero byte that ends the key, requires the compression
 * method byte after it to be 0, then inflates the rest and decodes it with the codec charset. The
 * key and text are decoded but not kept.
 */
package app.png.chunks;

import ar.com.hjg.pngj.PngjException;
import png.ImageHeader;

public final class CompressedTextChunk extends TextChunkBase {
  public CompressedTextChunk(ImageHeader imageHeader) {
    super("zTXt", imageHeader);
  }

  @Override
  public final void parse(RawChunk chunk) {
    // key
    int separator = -1;
    for (int i = 0; i < chunk.data.length; i++) {
      if (chunk.data[i] == 0) {
        separator = i;
        break;
      }
    }
    // The separator must leave room for the method byte. With 10 data bytes it may sit at index 8
    // at most, which leaves the method at 9 and no compressed data.
    if (separator < 0 || separator > chunk.data.length - 2) {
      throw new PngjException("bad zTXt chunk: no separator found");
    }
    PngBytes.asciiStringRange(chunk.data, 0, separator);
    int methodIndex = separator + 1;
    if (chunk.data[methodIndex] != 0) {
      throw new PngjException("bad zTXt chunk: unknown compression method");
    }
    int dataStart = methodIndex + 1;
    // Counts the bytes after the method byte. With the separator at 3 and 10 bytes, data starts at
    // 5 and the length is 10 - 3 - 2 = 5.
    int length = chunk.data.length - separator - 2;
    // zdata
    PngBytes.asciiString(PngBytes.inflate(chunk.data, dataStart, length));
  }
}
