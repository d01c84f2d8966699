/*
 * Holder with two modes. Kind 0 wraps an image header and an empty list. Kind 1 wraps a chunk
 * list, a chunk id and a keep flag for createReader. toString reports a list size only for kind 0.
 */
package app.png.chunks;

import java.util.ArrayList;
import java.util.List;

import ads.ChunkList;
import ads.ChunkReader;
import ads.ChunkReaderImpl;
import ads.ChunkReaderResult;
import png.ImageHeader;

public class ChunkSource implements ChunkReader {
    public Object payload;
    public boolean keepSource;
    public final Object chunkId;
    public final int kind;

    public ChunkSource(ImageHeader h) {
        this.kind = 0;
        this.payload = new ArrayList();
        this.keepSource = false;
        this.chunkId = h;
    }

    public ChunkSource(ChunkList file, String id, boolean keep) {
        this.kind = 1;
        this.payload = file;
        this.chunkId = id;
        this.keepSource = keep;
    }

    /**
     * Needs a kind 1 instance. For kind 0 the id is an ImageHeader, and casting it to String
     * throws.
     */
    @Override
    public final ChunkReaderResult createReader() {
        ChunkList file = (ChunkList) this.payload;
        String id = (String) this.chunkId;
        boolean keep = this.keepSource;
        // When keep is false the reader gets null instead of the list. The offset and length
        // always come from the list's chunkInfo.
        ChunkList keepChunks = keep ? file : null;
        int offset = file.chunkInfo.offset;
        return new ChunkReaderImpl(id, keepChunks, offset, file.chunkInfo.length);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                List list = (List) this.payload;
                // For example, a kind 0 source whose list holds three entries prints "ChunkList:
                // read: 3".
                StringBuilder sb = new StringBuilder("ChunkList: read: ");
                sb.append(list.size());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
