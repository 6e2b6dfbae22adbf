package mobi.android.dsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's APK downloader and installer: records each request (URL and key)
 * and reports the start; it downloads and installs nothing.
 */
public class DownloadHelper {
    public static final List<String[]> requests = new ArrayList<>();

    public interface OnDownloadAndIntallApkListener {
        void start();

        void pause();

        void complete();

        void startInstall();

        void installSuccessful();

        void stop();
    }

    public void startDownloading(String url, String key, OnDownloadAndIntallApkListener listener, String name) {
        requests.add(new String[]{url, key});
        listener.start();
    }
}
