/*
 * Byte-level helpers for PNG chunks. It holds chunk type names as byte arrays, inflates zlib data
 * into a new array, and converts between bytes and strings with the codec charset, rethrowing
 * encoding errors as a PNG charset exception.
 */
package app.png.chunks;

import ar.com.hjg.pngj.PngjException;
import ar.com.hjg.pngj.chunks.PngBadCharsetException;

import png.PngCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.InflaterInputStream;

public final class PngBytes {
	public static final byte[] IHDR_TYPE = asciiBytes("IHDR");
	public static final byte[] IDAT_TYPE;
	public static final byte[] IEND_TYPE;
	/**
	 * A single scratch buffer shared by every inflate call. Callers take turns by locking on the
	 * buffer itself.
	 */
	public static byte[] inflateBuffer;

	static {
		asciiBytes("PLTE");
		IDAT_TYPE = asciiBytes("IDAT");
		IEND_TYPE = asciiBytes("IEND");
		inflateBuffer = new byte[4096];
	}

	/**
	 * Inflates input from offset for length bytes and returns the result as a new array. Any
	 * failure, including corrupt compressed data, is rethrown as PngjException.
	 */
	public static byte[] inflate(byte[] input, int offset, int length) {
		try {
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(input, offset, length);
			final InflaterInputStream inflaterInputStream = new InflaterInputStream(byteArrayInputStream);
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				// The lock is held for the whole loop so that concurrent calls cannot mix their
				// data in the shared buffer.
				synchronized (inflateBuffer) {
					int inflated;
					// read returns -1 at the end of the stream, which ends the loop.
					while ((inflated = inflaterInputStream.read(inflateBuffer)) > 0) {
						byteArrayOutputStream.write(PngBytes.inflateBuffer, 0, inflated);
					}
				}
			} finally {
				// Closing in finally releases the inflater even when reading fails.
				inflaterInputStream.close();
			}
			byteArrayOutputStream.close();
			return byteArrayOutputStream.toByteArray();
		} catch (Exception ex) {
			throw new PngjException(ex);
		}
	}

	public static byte[] asciiBytes(String s) {
		try {
			return s.getBytes(PngCodec.CHARSET);
		} catch (UnsupportedEncodingException ex) {
			throw new PngBadCharsetException(ex);
		}
	}

	public static String asciiString(byte[] buffer) {
		try {
			return new String(buffer, PngCodec.CHARSET);
		} catch (UnsupportedEncodingException ex) {
			throw new PngBadCharsetException(ex);
		}
	}

	public static String asciiStringRange(byte[] buffer, int offset, int length) {
		try {
			return new String(buffer, offset, length, PngCodec.CHARSET);
		} catch (final UnsupportedEncodingException ex) {
			throw new PngBadCharsetException(ex);
		}
	}
	
	/**
	 * A chunk is critical when the first letter of its type is uppercase: "IHDR" is critical and
	 * "tIME" is not. An empty string throws.
	 */
	public static boolean isCriticalChunk(final String s) {
		return Character.isUpperCase(s.charAt(0));
	}
}
