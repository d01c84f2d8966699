/*
 * Parser for fdAT chunks. parse reads only the leading 4-byte integer and stores nothing.
 */
package app.png.chunks;

import png.ImageHeader;
import png.PngCodec;

public final class AnimationDataChunk extends PngChunkMultiple {

	public AnimationDataChunk(ImageHeader imageHeader) {
		super("fdAT", imageHeader);
	}

	@Override
	public final void parse(final RawChunk chunk) {
		PngCodec.readInt4(chunk.data, 0);
	}
	
}
