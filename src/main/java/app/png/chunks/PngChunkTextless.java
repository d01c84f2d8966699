/*
 * Chunk of any given type whose parse ignores the data, so only the type and header are kept.
 */
package app.png.chunks;

import png.ImageHeader;

public final class PngChunkTextless extends PngChunkMultiple {
	public PngChunkTextless(String chunkId, ImageHeader imageHeader) {
		super(chunkId, imageHeader);
	}

	@Override
	public final void parse(RawChunk chunk) {
	}
}
