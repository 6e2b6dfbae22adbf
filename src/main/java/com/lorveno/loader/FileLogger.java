package com.lorveno.loader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Logger writer.
 */
public class FileLogger implements LogSink {
    public static final byte[] LOCK;
    public static FileLogger instance;

    static {
        StringDecoder.decode("");
        LOCK = new byte[0];
    }

    public File logDir;
    public File currentFile;
    public Handler handler;
    public int maxLevel;
    public List<LogEntry> pendingEntries = Collections.synchronizedList(new ArrayList<LogEntry>());
    public volatile long pendingBytes = 0;

    public static FileLogger getInstance(Context context, String dirName) {
        return createInstance(context, dirName, Log.INFO);
    }

    public static FileLogger createInstance(Context context, String dirName, int maxLevel) {
        synchronized (FileLogger.class) {
            if (instance == null) {
                instance = new FileLogger(context, dirName, maxLevel);
            }

            return instance;
        }
    }

    public FileLogger(Context context, String dirName, int maxLevel) {
        this.maxLevel = maxLevel;
        logDir = new File(context.getExternalCacheDir() + File.separator + dirName);

        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(""), 1);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        flush();
                        sendEmptyMessageDelayed(0, 10000);
                        break;
                    }
                    case 1: {
                        flushIfFull();
                        break;
                    }
                }
            }
        };

        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return priority >= maxLevel;
    }

    @Override
    public synchronized void log(int priority, @NonNull String tag, @NonNull String message, @Nullable Throwable t) {
        LogEntry entry = new LogEntry(tag, priority, message, t);
        pendingEntries.add(entry);
        pendingBytes += entry.estimateSize();

        // 延迟刷新
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public final synchronized void flushIfFull() {
        // 32KB 刷一次
        if (pendingBytes > 32 * 1024) {
            flush();
        }
    }

    public final synchronized void flush() {
        if (pendingBytes <= 0) {
            return;
        }

        // 写入文件
        writeEntries(pendingEntries);

        // 清空缓存
        pendingEntries.clear();
        pendingBytes = 0;
    }

    public final File getLogFile(long timeInMillis) {
        File[] list = logDir.listFiles();

        // 启动时，查询当前文件
        if (currentFile == null) {
            // 日志路径已经不存在，尝试创建目录
            if (!logDir.exists() && !logDir.mkdirs()) {
                return null;
            }

            // 目录下已有日志文件时，取最新的文件
            if (list != null && list.length > 0) {
                // 按时间排序
                Arrays.sort(list, new Comparator<File>() {
                    @Override
                    public int compare(File file, File other) {
                        return Long.valueOf(other.lastModified()).compareTo(Long.valueOf(file.lastModified()));
                    }
                });
                // 拿到最新（大）的文件
                currentFile = list[0];
            }
        }

        // 是否需要返回旧的日志文件
        if (currentFile != null) {
            // 文件小于3M，且时间格式化结果一致，返回旧文件
            if (currentFile.length() < 3 * 1024 * 1024
                    && isSameFormattedTime(currentFile.getName().replace(StringDecoder.decode(""), ""), timeInMillis)) {
                return currentFile;
            }
        }

        // 该日志文件已经不小于 3M 或者 时间不一致，返回新文件
        currentFile = new File(logDir + File.separator + formatTimestamp(timeInMillis) + StringDecoder.decode(""));

        // 最多保留 30 个日志文件
        deleteOldest(list);

        return currentFile;
    }

    public final String formatTimestamp(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        return format.format(timeInMillis);
    }

    public final boolean isSameFormattedTime(String dateStr, long timeInMillis) {
        SimpleDateFormat parseFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        SimpleDateFormat compareFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

        try {
            Date date = parseFormat.parse(dateStr);
            return compareFormat.format(date).equals(compareFormat.format(timeInMillis));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取最新生成的N个日志文件
     */
    @Nullable
    public File[] listNewestFiles(int number) {
        if (logDir.listFiles() == null || logDir.listFiles().length <= 0) {
            return null;
        }
        File[] file = logDir.listFiles();
        Arrays.sort(file, new Comparator<File>() {
            @Override
            public int compare(File file, File other) {
                return Long.valueOf(other.lastModified()).compareTo(Long.valueOf(file.lastModified()));
            }
        });

        file = Arrays.copyOf(file, Math.min(number, file.length));
        return file;
    }

    public final void deleteOldest(File[] file) {
        if (file != null && file.length >= 30) {
            file[file.length - 1].delete();
        }
    }

    public final void writeEntries(List<LogEntry> entries) {
        synchronized (LOCK) {
            if (entries == null) {
                return;
            }

            FileOutputStream fos = null;
            try {
                File file = getLogFile(System.currentTimeMillis());
                if (file == null) {
                    return;
                }

                fos = new FileOutputStream(file, true);
                for (int index = 0; index < entries.size(); index++) {
                    LogEntry entry = entries.get(index);
                    fos.write(entry.toString().getBytes(StringDecoder.decode("")));
                }
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
