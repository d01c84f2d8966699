/*
 * Common parent for text chunk parsers such as zTXt; it only passes the type and header on.
 */
package app.png.chunks;

import png.ImageHeader;

public abstract class TextChunkBase extends PngChunkMultiple {
	public TextChunkBase(String chunkId, ImageHeader imageHeader) {
		super(chunkId, imageHeader);
	}
}
