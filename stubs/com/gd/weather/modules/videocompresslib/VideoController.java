package com.gd.weather.modules.videocompresslib;

/**
 * Stand-in for the video-compression engine (a MediaCodec transcoder that is not part of this
 * source set): it compresses nothing and reports failure.
 */
public class VideoController {
    private static final VideoController INSTANCE = new VideoController();

    public interface CompressProgressListener {
        void onProgress(float progress);

        boolean shouldCancel();
    }

    public static VideoController getInstance() {
        return INSTANCE;
    }

    public boolean compressVideo(String source, String destination, int quality, CompressProgressListener listener) {
        return false;
    }
}
