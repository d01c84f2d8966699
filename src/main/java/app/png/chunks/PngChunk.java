/*
 * Base for parsed chunks. It holds the chunk type, the image header the data is read against, and
 * the raw chunk last attached; subclasses decode the data in parse. The constructor needs a type
 * of at least four characters, because charAt(3) throws for anything shorter.
 */
package app.png.chunks;

import png.ImageHeader;

public abstract class PngChunk {
	public final ImageHeader imageHeader;
	public final String chunkId;
	public RawChunk chunkInfo;

	public PngChunk(String chunkId, ImageHeader imageHeader) {
		this.chunkId = chunkId;
		this.imageHeader = imageHeader;
		PngBytes.isCriticalChunk(chunkId);
		Character.isUpperCase(chunkId.charAt(1));
		Character.isUpperCase(chunkId.charAt(3));
	}

	public abstract void parse(RawChunk c);

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("chunk id= ");
		sb.append(this.chunkId).append(" (len=");
		// Before chunkInfo is set, length and offset print as -1, as in "chunk id= tIME (len=-1
		// offset=-1)".
		sb.append(this.chunkInfo != null ? this.chunkInfo.length : -1);
		sb.append(" offset=").append(this.chunkInfo != null ? this.chunkInfo.offset : -1L);
		sb.append(")");
		return sb.toString();
	}
}
