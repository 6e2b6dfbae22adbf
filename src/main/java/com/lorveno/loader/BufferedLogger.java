/*
 * Collects the messages of one request and keeps them only when it fails. With debug on, each
 * message is printed through Log2 right away. While a FileLogger is found through Log2, messages
 * are buffered. A failed or unsuccessful response writes the buffer to that FileLogger at level 4,
 * followed by the final cause. A successful response clears the buffer.
 */
package com.lorveno.loader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class BufferedLogger implements HeaderInterceptor.LogListener {

    public boolean debug;
    public String tag;
    public List<String> buffer;
    public FileLogger delegate;

    public BufferedLogger(boolean debug) {
        this(debug, StringDecoder.decrypt(""));
    }

    public BufferedLogger(boolean debug, String tag) {
        this.debug = debug;
        this.tag = tag;
        this.buffer = new ArrayList<String>(10);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void log(String cause) {
        if (debug) {
            Log2.print(tag, cause);
        }
        // The delegate is looked up again on every log call. onResponse and onFailure therefore
        // use whatever FileLogger the latest log call found. If none was found, nothing is
        // buffered.
        delegate = Log2.find(FileLogger.class);
        if (delegate != null) {
            synchronized (buffer) {
                buffer.add(cause);
            }
        }
    }

    @Override
    public void onResponse(Response response, String cause) {
        if (debug) {
            Log2.print(tag, cause);
        }
        // A null response counts as success here, so the buffer is dropped without being written.
        if (delegate == null || response == null || response.isSuccessful()) {
            synchronized (buffer) {
                buffer.clear();
            }
        } else {
            flush();
            delegate.log(4,
                    tag, cause, null);
        }
    }

    @Override
    public void onFailure(Exception exception, String reason) {
        // Unlike log and onResponse, this prints even when debug is off.
        Log2.print(tag, reason);
        if (delegate != null && exception != null) {
            flush();
            delegate.log(4,
                    tag, reason, exception);
        } else {
            synchronized (buffer) {
                buffer.clear();
            }
        }
    }

    /**
     * Locks both this object and the buffer. The buffer is cleared only after every line has gone
     * to the delegate, in the order it was added.
     */
    public final synchronized void flush() {
        synchronized (buffer) {
            if (delegate != null && buffer.size() > 0) {
                for (String command : buffer) {
                    delegate.log(4,
                            tag, command, null);
                }
                buffer.clear();
            }
        }
    }

}
