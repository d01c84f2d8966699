/*
 * Contract for a byte source that reports its byte count and transfers from an InputStream bounded
 * by a length, both returning a long.
 */
package app.ads;

import java.io.InputStream;

public interface TransferSource {
    long getByteCount();

    long transferTo(InputStream inputStream, long length);
}
