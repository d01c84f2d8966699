/*
 * Bundles an audio track's format, sample reader and sample sink, with a counter for samples.
 */
package ads.internal;

import androidx.annotation.Nullable;

public final class AudioStreamHolder {
    public final SampleSink allocator;
    /**
     * Not set by the constructor, so it starts at zero and can be changed by callers.
     */
    public int sampleCount;
    public final TrackFormat format;
    public final SampleReader sampleQueue;
    @Nullable
    public final TrueHdSampleHelper trueHdHelper;

    public AudioStreamHolder(TrackFormat trackFormat, SampleReader sampleReader, SampleSink sampleSink) {
        this.format = trackFormat;
        this.sampleQueue = sampleReader;
        this.allocator = sampleSink;
        // The helper exists only when the mime type is exactly "audio/true-hd"; for any other type
        // it stays null.
        this.trueHdHelper = "audio/true-hd".equals(trackFormat.format.mimeType) ? new TrueHdSampleHelper() : null;
    }
}
