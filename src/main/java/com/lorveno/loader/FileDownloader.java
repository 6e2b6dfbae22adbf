/*
 * Downloads a URL into a directory with OkHttp and reports failure, percentage progress and the
 * saved path to a DownloadListener. The request runs asynchronously. The network callback writes
 * the body to a file named after the URL's last segment and posts each event to handler as a
 * Message: what selects the callback (0 failed, 1 progress, 2 success) and obj pairs the listener
 * with its payload. The Handler is built without a Looper argument, so listener methods run on the
 * thread whose looper was current when the downloader was constructed.
 */
package com.lorveno.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public final OkHttpClient httpClient = new OkHttpClient();

    public static FileDownloader instance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public DownloadListener listener;


    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message carries its own listener, so a download notifies the listener it was
            // started with, even if a later download has replaced the listener field.
            Pair<DownloadListener, Object> sent = (Pair<DownloadListener, Object>) msg.obj;
            switch (msg.what) {
                case 0:
                    sent.first.onDownloadFailed();
                    break;
                case 1:
                    sent.first.onDownloading((Integer) sent.second);
                    break;
                case 2:
                    sent.first.onDownloadSuccess((String) sent.second);
                    break;
                default:
                    break;
            }
        }
    };


    public final String getFileName(String url) {
        // Returns the text after the last separator, or the whole URL when no separator is found.
        int separatorIndex = url.lastIndexOf(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        return (separatorIndex < 0) ? url : url.substring(separatorIndex + 1);
    }

    public void download(Context context, final String url, final String directory, final DownloadListener listener) {
        LogSink.INSTANCE.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + url + android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + directory);
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = Pair.create(listener, null);
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and reported as a failure before any directory or
                // file is touched.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                int len = 0;
                byte[] buf = new byte[2048];
                String path = createDirectory(directory);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();

                    File file = new File(path, getFileName(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the size is unknown, so progress is posted only
                        // for a known length; for example, 1024 of 4096 bytes gives (1024 / 4096)
                        // * 100 = 25.
                        if (total > 0) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = Pair.create(listener, (int) ((sum * 1.0f / total) * 100));
                            handler.sendMessage(msg);
                        }

                    }
                    fos.flush();
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = Pair.create(listener, file.getAbsolutePath());
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    LogSink.INSTANCE.logFormat(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), new Object[]{e.getMessage()});
                    onFailure(call, new IOException(e));
                }finally {
                    // Both streams are closed whatever the outcome, and errors from closing are
                    // ignored.
                    if (is != null){
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }

                    if (fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }

                }


            }
        });

    }

    public final String createDirectory(String path) throws IOException {
        File file = new File(path);
        // mkdirs returns false when the directory already exists or cannot be made; createNewFile
        // is then attempted, and it does nothing if the path already exists.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    public interface DownloadListener {
        void onDownloadFailed();

        void onDownloading(int progress);

        void onDownloadSuccess(String path);
    }

}
