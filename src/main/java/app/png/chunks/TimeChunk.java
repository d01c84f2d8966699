/*
 * Parser for the tIME chunk. It requires exactly 7 bytes, which per PNG are a 2-byte year followed
 * by month, day, hour, minute and second bytes, and it keeps none of them.
 */
package app.png.chunks;

import ar.com.hjg.pngj.PngjException;
import png.ImageHeader;
import png.PngCodec;

public final class TimeChunk extends PngChunkSingle {
	public TimeChunk(ImageHeader imageHeader) {
		super("tIME", imageHeader);
	}

	@Override
	public final void parse(RawChunk chunk) {
		if (chunk.length != 7) {
			throw new PngjException("bad chunk " + chunk);
		}
		PngCodec.readInt2(chunk.data, 0);
		byte[] data = chunk.data;
		byte month = data[2];
		byte day = data[3];
		byte hour = data[4];
		byte minute = data[5];
		byte second = data[6];
	}
}
