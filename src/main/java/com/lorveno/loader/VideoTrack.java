package com.lorveno.loader;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

/** One track of a recorded movie: its format and the samples written to it. */
public class VideoTrack {
    public final int index;
    public final MediaFormat format;
    public final boolean isAudio;
    public final List<long[]> samples = new ArrayList<>();

    public VideoTrack(int index, MediaFormat format, boolean isAudio) {
        this.index = index;
        this.format = format;
        this.isAudio = isAudio;
    }

    public void writeSample(long presentationTimeUs, MediaCodec.BufferInfo info) {
        samples.add(new long[]{presentationTimeUs, info.size});
    }
}
