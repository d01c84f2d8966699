/*
 * Produces a GIF from a sticker image. GIF input is copied as is, while PNG or APNG input is split
 * into frames by readPng, each frame is inflated and unfiltered to ARGB by decode, composed on a
 * full-size canvas and written by writeGif as palettized LZW images. The instance fields are
 * filled by readPng and read by decode, unfilter, pixel and writeGif, so parsing must come first
 * and one instance handles one conversion at a time. The GIF is built in memory and written to the
 * file in one call.
 */
package stickerfiles;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Converts a downloaded sticker image (animated PNG, still PNG, or GIF as is) into a GIF file.
 */
public final class GifConversion {

    /**
     * One animation frame as read from the file: its fcTL values and its compressed image data.
     */
    static final class Frame {
        /**
         * Offsets and sizes are in pixels and the delay is delayNum/delayDen seconds; dispose
         * 0/1/2 means none, clear or restore previous, and blend 1 means alpha-over while 0 means
         * replace.
         */
        int width, height, x, y, delayNum, delayDen, dispose, blend;
        /**
         * One zlib stream assembled from this frame's IDAT or fdAT bodies.
         */
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    int width, height, bitDepth, colorType, interlace, plays;
    byte[] palette;
    /**
     * Per-index alpha for palette images, or one transparent key colour in 16-bit values for grey
     * and RGB.
     */
    byte[] trns;

    /**
     * Writes out as a GIF made from in. Returns false (and leaves no complete out) on a read,
     * format or write error.
     */
    public boolean convert(File in, File out) {
        try {
            byte[] bytes = Files.readAllBytes(in.toPath());
            // Only the three signature letters are tested; anything else goes to the PNG parser.
            if (bytes.length > 6 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
                Files.write(out.toPath(), bytes);
                return true;
            }
            List<Frame> frames = readPng(bytes);
            try (OutputStream os = new FileOutputStream(out)) {
                writeGif(frames, os);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.d("GifConversion", in + ": " + e);
            return false;
        }
    }

    static int int4(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    static int int2(byte[] b, int off) {
        return ((b[off] & 0xff) << 8) | (b[off + 1] & 0xff);
    }

    /**
     * Reads IHDR, PLTE, tRNS, acTL, fcTL, IDAT and fdAT. Without acTL the image is one frame; an
     * IDAT before the first fcTL is the default image and not part of the animation.
     */
    List<Frame> readPng(byte[] b) throws IOException {
        if (b.length < 8 || (b[0] & 0xff) != 0x89 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G') {
            throw new IOException("not a PNG");
        }
        List<Frame> frames = new ArrayList<>();
        Frame still = new Frame();
        Frame current = null;
        boolean animated = false;
        int pos = 8;
        // A chunk is length, type, data and a 4-byte CRC; the loop goes on only while a whole
        // 8-byte header fits.
        while (pos + 8 <= b.length) {
            int len = int4(b, pos);
            String type = new String(b, pos + 4, 4, "ISO-8859-1");
            int data = pos + 8;
            // A length with the top bit set reads as negative and is rejected, as is any length
            // running past the array.
            if (len < 0 || data + len > b.length) {
                throw new IOException("truncated chunk " + type);
            }
            switch (type) {
                case "IHDR":
                    width = int4(b, data);
                    height = int4(b, data + 4);
                    bitDepth = b[data + 8] & 0xff;
                    colorType = b[data + 9] & 0xff;
                    interlace = b[data + 12] & 0xff;
                    still.width = width;
                    still.height = height;
                    break;
                case "PLTE":
                    palette = new byte[len];
                    System.arraycopy(b, data, palette, 0, len);
                    break;
                case "tRNS":
                    trns = new byte[len];
                    System.arraycopy(b, data, trns, 0, len);
                    break;
                case "acTL":
                    animated = true;
                    // acTL holds the frame count and then the play count; frames are counted from
                    // the fcTL chunks instead.
                    plays = int4(b, data + 4);
                    break;
                case "fcTL":
                    // Bytes 0-3 of fcTL are the sequence number, so the fields start at offset 4.
                    current = new Frame();
                    current.width = int4(b, data + 4);
                    current.height = int4(b, data + 8);
                    current.x = int4(b, data + 12);
                    current.y = int4(b, data + 16);
                    current.delayNum = int2(b, data + 20);
                    current.delayDen = int2(b, data + 22);
                    current.dispose = b[data + 24];
                    current.blend = b[data + 25];
                    frames.add(current);
                    break;
                case "IDAT":
                    still.data.write(b, data, len);
                    // When an fcTL came first, the default image is also the first animation
                    // frame.
                    if (current != null) {
                        current.data.write(b, data, len);
                    }
                    break;
                case "fdAT":
                    if (current != null) {
                        // The 4-byte sequence number at the start of fdAT is dropped so the bodies
                        // join into one zlib stream.
                        current.data.write(b, data + 4, len - 4);
                    }
                    break;
                case "IEND":
                    pos = b.length;
                    continue;
                default:
                    break;
            }
            pos = data + len + 4;
        }
        // A plain PNG, or an acTL without any fcTL, yields the still image as the only frame.
        if (!animated || frames.isEmpty()) {
            frames.clear();
            frames.add(still);
        }
        return frames;
    }

    /**
     * Samples per pixel by PNG colour type; an unknown type throws, which convert turns into
     * false.
     */
    int channels() {
        switch (colorType) {
            case 0: case 3: return 1;
            case 2: return 3;
            case 4: return 2;
            case 6: return 4;
            default: throw new IllegalArgumentException("colour type " + colorType);
        }
    }

    /**
     * Inflates and unfilters a frame's data into ARGB pixels (Adam7 passes included).
     */
    int[] decode(byte[] zdata, int w, int h) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(zdata);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // A stall with no output that needs input or a dictionary ends inflation early;
                // unfilter then reports the missing rows.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                raw.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        byte[] data = raw.toByteArray();
        int[] argb = new int[w * h];
        if (interlace == 0) {
            unfilter(data, 0, w, h, argb, 0, 0, 1, 1, w);
        } else {
            int[][] adam7 = {{0, 0, 8, 8}, {4, 0, 8, 8}, {0, 4, 4, 8}, {2, 0, 4, 4}, {0, 2, 2, 4}, {1, 0, 2, 2}, {0, 1, 1, 2}};
            int off = 0;
            for (int[] p : adam7) {
                // Rounds up: with w=10, pass 1 (start 0, step 8) has (10+7)/8=2 columns and pass 2
                // (start 4) has (6+7)/8=1.
                int pw = (w - p[0] + p[2] - 1) / p[2];
                int ph = (h - p[1] + p[3] - 1) / p[3];
                // An empty pass has no bytes, not even filter bytes, so off stays put; the passes
                // are stored back to back.
                if (pw > 0 && ph > 0) {
                    off = unfilter(data, off, pw, ph, argb, p[0], p[1], p[2], p[3], w);
                }
            }
        }
        return argb;
    }

    int unfilter(byte[] data, int off, int w, int h, int[] argb, int x0, int y0, int dx, int dy, int stride) throws IOException {
        int bitsPerPixel = channels() * bitDepth;
        // bpp is the distance to the left neighbour in bytes, 1 for depths below 8; rowBytes
        // rounds up, so 10 pixels of 1-bit grey take 2 bytes.
        int bpp = Math.max(1, bitsPerPixel / 8);
        int rowBytes = (w * bitsPerPixel + 7) / 8;
        byte[] prev = new byte[rowBytes];
        byte[] row = new byte[rowBytes];
        for (int y = 0; y < h; y++) {
            if (off + 1 + rowBytes > data.length) {
                throw new IOException("image data too short");
            }
            // One filter byte per row: 0 none, 1 Sub, 2 Up, 3 Average, 4 Paeth; other values leave
            // the bytes unchanged.
            int filter = data[off++];
            System.arraycopy(data, off, row, 0, rowBytes);
            off += rowBytes;
            for (int i = 0; i < rowBytes; i++) {
                // Reconstructing in place works because a and c read bytes already unfiltered in
                // this row and the previous one.
                int a = i >= bpp ? row[i - bpp] & 0xff : 0;
                int up = prev[i] & 0xff;
                int c = i >= bpp ? prev[i - bpp] & 0xff : 0;
                int v = row[i] & 0xff;
                switch (filter) {
                    case 1: v += a; break;
                    case 2: v += up; break;
                    case 3: v += (a + up) >> 1; break;
                    case 4: {
                        int p = a + up - c, pa = Math.abs(p - a), pb = Math.abs(p - up), pc = Math.abs(p - c);
                        // Paeth picks the neighbour closest to a+up-c, preferring a, then up, then
                        // c.
                        v += (pa <= pb && pa <= pc) ? a : (pb <= pc ? up : c);
                        break;
                    }
                    default: break;
                }
                row[i] = (byte) v;
            }
            for (int x = 0; x < w; x++) {
                // Pass coordinates map back to the image: pixel x of row y lands at (x0+x*dx,
                // y0+y*dy); without interlace that is (x, y).
                argb[(y0 + y * dy) * stride + x0 + x * dx] = pixel(row, x);
            }
            byte[] t = prev; prev = row; row = t;
        }
        return off;
    }

    /**
     * Scales to 0..255: 16-bit keeps the high byte and low depths scale up, so a 2-bit value of 2
     * gives 2*255/3=170, while palette indices stay raw.
     */
    int sample(byte[] row, int index) {
        if (bitDepth == 16) {
            return row[index * 2] & 0xff;
        }
        if (bitDepth == 8) {
            return row[index] & 0xff;
        }
        int bitPos = index * bitDepth;
        // Packed samples run from the high bit down: at 2-bit depth, index 1 is shifted right by
        // 8-2-2=4.
        int v = ((row[bitPos >> 3] & 0xff) >> (8 - bitDepth - (bitPos & 7))) & ((1 << bitDepth) - 1);
        return colorType == 3 ? v : v * 255 / ((1 << bitDepth) - 1);
    }

    /**
     * Unscaled value, compared with tRNS key colours, which are stored at the image's own depth.
     */
    int rawSample(byte[] row, int index) {
        if (bitDepth == 16) {
            return int2(row, index * 2);
        }
        if (bitDepth == 8) {
            return row[index] & 0xff;
        }
        int bitPos = index * bitDepth;
        return ((row[bitPos >> 3] & 0xff) >> (8 - bitDepth - (bitPos & 7))) & ((1 << bitDepth) - 1);
    }

    int pixel(byte[] row, int x) {
        int ch = channels();
        switch (colorType) {
            case 0: {
                int g = sample(row, x);
                // A key colour needs at least 2 tRNS bytes for grey or 6 for RGB; a shorter tRNS
                // leaves every pixel opaque.
                int alpha = trns != null && trns.length >= 2 && rawSample(row, x) == int2(trns, 0) ? 0 : 255;
                return (alpha << 24) | (g << 16) | (g << 8) | g;
            }
            case 2: {
                int r = sample(row, x * ch), g = sample(row, x * ch + 1), bl = sample(row, x * ch + 2);
                int alpha = trns != null && trns.length >= 6 && rawSample(row, x * ch) == int2(trns, 0)
                        && rawSample(row, x * ch + 1) == int2(trns, 2) && rawSample(row, x * ch + 2) == int2(trns, 4) ? 0 : 255;
                return (alpha << 24) | (r << 16) | (g << 8) | bl;
            }
            case 3: {
                int i = sample(row, x);
                if (palette == null || i * 3 + 2 >= palette.length) {
                    return 0;
                }
                int alpha = trns != null && i < trns.length ? trns[i] & 0xff : 255;
                return (alpha << 24) | ((palette[i * 3] & 0xff) << 16) | ((palette[i * 3 + 1] & 0xff) << 8) | (palette[i * 3 + 2] & 0xff);
            }
            case 4: {
                int g = sample(row, x * 2);
                return (sample(row, x * 2 + 1) << 24) | (g << 16) | (g << 8) | g;
            }
            default: {
                int r = sample(row, x * 4), g = sample(row, x * 4 + 1), bl = sample(row, x * 4 + 2);
                return (sample(row, x * 4 + 3) << 24) | (r << 16) | (g << 8) | bl;
            }
        }
    }

    /**
     * Composes the frames on a canvas (APNG dispose and blend ops) and writes each full canvas
     * as one GIF image with its own palette; pixels under half alpha become transparent.
     */
    void writeGif(List<Frame> frames, OutputStream os) throws IOException {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        gif.write("GIF89a".getBytes("ISO-8859-1"));
        writeShort(gif, width);
        writeShort(gif, height);
        // No global colour table, background index 0 and aspect 0; every image carries its own
        // table.
        gif.write(0);
        gif.write(0);
        gif.write(0);
        // Only animations get the NETSCAPE2.0 loop block, with the play count capped to 16 bits.
        if (frames.size() > 1) {
            gif.write(new byte[]{0x21, (byte) 0xff, 11});
            gif.write("NETSCAPE2.0".getBytes("ISO-8859-1"));
            gif.write(new byte[]{3, 1});
            writeShort(gif, Math.min(plays, 0xffff));
            gif.write(0);
        }
        int[] canvas = new int[width * height];
        for (int f = 0; f < frames.size(); f++) {
            Frame frame = frames.get(f);
            int[] pixels = decode(frame.data.toByteArray(), frame.width, frame.height);
            // For dispose 2 the canvas before drawing is saved so it can be restored after output.
            int[] saved = frame.dispose == 2 ? canvas.clone() : null;
            for (int y = 0; y < frame.height && frame.y + y < height; y++) {
                for (int x = 0; x < frame.width && frame.x + x < width; x++) {
                    int src = pixels[y * frame.width + x];
                    int i = (frame.y + y) * width + frame.x + x;
                    canvas[i] = frame.blend == 1 ? over(src, canvas[i]) : src;
                }
            }
            // GIF delays are hundredths of a second: 1/10 and 100/1000 both give 10; a zero
            // denominator means 100 in APNG, so delayNum is used directly.
            int delay = frame.delayDen == 0 ? frame.delayNum : Math.round(frame.delayNum * 100f / frame.delayDen);
            writeImage(gif, canvas, frames.size() > 1 ? delay : 0);
            // Dispose 1 clears the frame region, and dispose 2 on the first frame clears it too,
            // as APNG specifies; otherwise dispose 2 restores the saved canvas.
            if (frame.dispose == 1 || (frame.dispose == 2 && f == 0)) {
                for (int y = 0; y < frame.height && frame.y + y < height; y++) {
                    for (int x = 0; x < frame.width && frame.x + x < width; x++) {
                        canvas[(frame.y + y) * width + frame.x + x] = 0;
                    }
                }
            } else if (frame.dispose == 2) {
                canvas = saved;
            }
        }
        gif.write(0x3b);
        os.write(gif.toByteArray());
    }

    /**
     * Non-premultiplied source-over: the output alpha is sa+da*(255-sa)/255, and the colours are
     * weighted by alpha and divided by it. For example, red at alpha 128 over opaque blue gives
     * alpha 255, red 128 and blue 127.
     */
    static int over(int src, int dst) {
        int sa = src >>> 24;
        if (sa == 255) return src;
        if (sa == 0) return dst;
        int da = dst >>> 24;
        int oa = sa + da * (255 - sa) / 255;
        if (oa == 0) return 0;
        int r = (((src >> 16) & 0xff) * sa + ((dst >> 16) & 0xff) * da * (255 - sa) / 255) / oa;
        int g = (((src >> 8) & 0xff) * sa + ((dst >> 8) & 0xff) * da * (255 - sa) / 255) / oa;
        int b = ((src & 0xff) * sa + (dst & 0xff) * da * (255 - sa) / 255) / oa;
        return (oa << 24) | (r << 16) | (g << 8) | b;
    }

    static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    /**
     * One graphic control extension plus image with a 256-entry local palette. Index 0 is
     * transparent; up to 255 exact colours are kept, more are mapped to a 6x7x6 colour cube.
     */
    void writeImage(ByteArrayOutputStream gif, int[] canvas, int delay) throws IOException {
        HashMap<Integer, Integer> colours = new HashMap<>();
        boolean exact = true;
        for (int p : canvas) {
            // Pixels below alpha 128 are skipped here and take index 0 below.
            if ((p >>> 24) >= 128 && !colours.containsKey(p & 0xffffff)) {
                // A 256th distinct opaque colour switches the whole image to the fixed cube.
                if (colours.size() == 255) {
                    exact = false;
                    break;
                }
                colours.put(p & 0xffffff, colours.size() + 1);
            }
        }
        byte[] table = new byte[256 * 3];
        if (exact) {
            for (java.util.Map.Entry<Integer, Integer> e : colours.entrySet()) {
                int i = e.getValue() * 3, c = e.getKey();
                table[i] = (byte) (c >> 16);
                table[i + 1] = (byte) (c >> 8);
                table[i + 2] = (byte) c;
            }
        } else {
            for (int r = 0; r < 6; r++) {
                for (int g = 0; g < 7; g++) {
                    for (int b = 0; b < 6; b++) {
                        // Levels (r,g,b) map to 1+(r*7+g)*6+b, so the 6*7*6=252 entries fill
                        // indices 1 to 252; (5,6,5) gives 252.
                        int i = (1 + (r * 7 + g) * 6 + b) * 3;
                        table[i] = (byte) (r * 255 / 5);
                        table[i + 1] = (byte) (g * 255 / 6);
                        table[i + 2] = (byte) (b * 255 / 5);
                    }
                }
            }
        }
        byte[] indices = new byte[canvas.length];
        for (int i = 0; i < canvas.length; i++) {
            int p = canvas[i];
            if ((p >>> 24) < 128) {
                indices[i] = 0;
            } else if (exact) {
                indices[i] = (byte) (int) colours.get(p & 0xffffff);
            } else {
                // Rounds each channel to its nearest level: a red of 200 gives (1000+127)/255=4.
                int r = (((p >> 16) & 0xff) * 5 + 127) / 255, g = (((p >> 8) & 0xff) * 6 + 127) / 255, b = ((p & 0xff) * 5 + 127) / 255;
                indices[i] = (byte) (1 + (r * 7 + g) * 6 + b);
            }
        }
        // Graphic control extension with 4 data bytes; flags 0x09 set disposal method 2 and the
        // transparent-colour flag.
        gif.write(new byte[]{0x21, (byte) 0xf9, 4, 0x09});
        writeShort(gif, delay);
        // Transparent index 0 and the block terminator, then the image descriptor at 0,0 with the
        // full size.
        gif.write(new byte[]{0, 0, 0x2c});
        writeShort(gif, 0);
        writeShort(gif, 0);
        writeShort(gif, width);
        writeShort(gif, height);
        gif.write(0x87);
        gif.write(table);
        gif.write(8);
        lzw(gif, indices);
        gif.write(0);
    }

    /**
     * GIF LZW with 8-bit root codes, written in 255-byte sub-blocks.
     */
    static void lzw(ByteArrayOutputStream gif, byte[] indices) {
        // Codes 0-255 are pixel values, 256 is clear and 257 is end, so new strings start at 258.
        final int clear = 256, end = 257;
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        // acc holds the pending bits and their count; codes are packed low bit first.
        int[] acc = {0, 0};
        HashMap<Integer, Integer> dict = new HashMap<>();
        int codeSize = 9, next = 258;
        emit(packed, acc, clear, codeSize);
        int prefix = -1;
        for (byte value : indices) {
            int k = value & 0xff;
            if (prefix < 0) {
                prefix = k;
                continue;
            }
            Integer code = dict.get((prefix << 8) | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            // The longest known string ends here: its code goes out and, while codes remain, the
            // string plus k is added.
            emit(packed, acc, prefix, codeSize);
            if (next < 4096) {
                dict.put((prefix << 8) | k, next++);
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                // Once 4096 codes exist, a clear code resets the table and the code width.
                emit(packed, acc, clear, codeSize);
                dict.clear();
                codeSize = 9;
                next = 258;
            }
            prefix = k;
        }
        if (prefix >= 0) {
            emit(packed, acc, prefix, codeSize);
        }
        emit(packed, acc, end, codeSize);
        if (acc[1] > 0) {
            packed.write(acc[0] & 0xff);
        }
        byte[] bytes = packed.toByteArray();
        for (int i = 0; i < bytes.length; i += 255) {
            int n = Math.min(255, bytes.length - i);
            gif.write(n);
            gif.write(bytes, i, n);
        }
    }

    /**
     * Adds size bits of code above the pending bits and writes out whole bytes, leaving fewer than
     * 8 bits pending.
     */
    static void emit(ByteArrayOutputStream out, int[] acc, int code, int size) {
        acc[0] |= code << acc[1];
        acc[1] += size;
        while (acc[1] >= 8) {
            out.write(acc[0] & 0xff);
            acc[0] >>>= 8;
            acc[1] -= 8;
        }
    }
}
