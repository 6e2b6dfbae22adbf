/*
 * Drives one plugin update task from start to finish: update() fetches remote config when needed
 * and resolves the target plugin into a task state, and process() then acts on that state. State 2
 * downloads the plugin file with retries, state 3 hands the stored plugin file to the listener to
 * install, and any other state simply completes. Each ending is reported through the manager's
 * callback: onComplete for success, failure or no work, and onCancel for cancellation, with
 * onStart sent first. A listener must be set before a state-3 task is processed.
 */
package com.kwai.sodler.lib;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorveno.loader.StringDecryptor;
import com.kwai.sodler.lib.model.PluginInfo;
import com.kwai.sodler.lib.ext.PluginError;
import com.kwai.sodler.lib.ext.PluginError.UpdateError;
import com.kwai.sodler.lib.kwai.UpdateTask;
import com.kwai.sodler.lib.kwai.Updater;
import com.kwai.sodler.lib.util.FileUtils;

import java.io.File;

public class PluginUpdater implements Updater {
    public final Context context;
    public UpdateListener listener;

    public PluginUpdater(Context context) {
        // Only the application context is kept, so passing an Activity does not make the updater
        // hold on to it.
        this.context = context.getApplicationContext();
    }

    @Override
    public Updater setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Cleaning runs outside the try, so its exceptions reach the caller. Failures from the request
     * or resolution instead mark the task -2 and store code 2006 as both its error and its update
     * error.
     */
    public UpdateTask update(UpdateTask task) {
        Logger2.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (task.shouldClean()) {
            task.getManager().getStorage().clean(task.getVersion());
        }
        try {
            // A network request is made only for an online task that has no remote config yet.
            if (!task.isOffline() && task.getRemoteConfig() == null) {
                task.getManager().getRequester().request(task);
            }
            // An empty version leaves nothing to resolve, so the task goes to state -3; otherwise
            // the version is resolved.
            if (TextUtils.isEmpty(task.getVersion())) {
                resolvePlugin(-1, task);
            } else {
                resolvePlugin(0, task);
            }
        } catch (Exception e) {
            Logger2.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.toString());
            Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
            task.setState(-2);
            UpdateError err = new UpdateError(e, 2006);
            task.setError(err);
            task.setUpdateError(err);
        }
        return task;
    }

    @TargetApi(11)
    private void resolvePlugin(int verId, @NonNull UpdateTask task) {
        if (verId == 0) {
            Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            PluginInfo pluginInfo = PluginResolver.resolve(this.context, task);
            if (pluginInfo == null) {
                Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                task.setState(-3);
                return;
            }
            Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + pluginInfo.version + StringDecryptor.decrypt("") + pluginInfo.downloadUrl);
            task.setState(3);
            task.setDownloadUrl(pluginInfo.downloadUrl);
            task.setMd5(pluginInfo.md5);
            task.setSize(pluginInfo.size);
            task.setVersion(pluginInfo.version);
        } else if (verId == -1) {
            Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.setState(-3);
            task.setUpdateError(null);
        }
    }

    /**
     * Failures end in onComplete with state -4, not in a separate failure callback; the log shows
     * the state from before the change.
     */
    private void handleError(UpdateTask task, UpdateError error) {
        Logger2.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + task.getState());
        task.setState(-4);
        task.setError(error);
        task.reportError(error);
        notifyComplete(task);
    }

    private void installPlugin(UpdateTask task, File pluginFile) throws UpdateError {
        // A missing listener raises an unchecked exception that process() does not catch, so it
        // escapes to process's caller.
        if (this.listener == null) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        } else {
            this.listener.install(task, pluginFile);
        }
    }

    private void notifyStart(UpdateTask task) {
        Logger2.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + task.getState());
        task.getManager().getCallback().onStart(task);
    }

    private void notifyCancel(UpdateTask task) {
        Logger2.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + task.getState());
        // The state is set to -7 before the callback, so the callback sees the cancelled state.
        task.setState(-7);
        task.getManager().getCallback().onCancel(task);
    }

    private void notifyComplete(UpdateTask task) {
        Logger2.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + task.getState());
        task.getManager().getCallback().onComplete(task);
    }

    @Override
    public UpdateTask process(@NonNull UpdateTask task) {
        Logger2.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + task.getVersion());
        task.setStep(StringDecryptor.decrypt(""));
        notifyStart(task);
        // update() sets the state that picks the branch below; a task cancelled during it skips
        // both download and install.
        update(task);
        if (task.isCanceled()) {
            notifyCancel(task);
            return task;
        }
        if (task.getState() == 2) {
            try {
                // A failure to prepare storage ends the task with 2005, and a failure to locate
                // the plugin file ends it with 2003; the install branch uses the same codes.
                task.getManager().getStorage().prepare();
            } catch (Throwable e) {
                Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
                handleError(task, new UpdateError(e, 2005));
                return task;
            }
            File pluginDir;
            try {
                pluginDir = task.getManager().getStorage().getPluginFile(task.getVersion());
            } catch (Throwable e) {
                Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getLocalizedMessage());
                Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
                handleError(task, new UpdateError(e, 2003));
                return task;
            }
            int num = 0;
            // Each failed download calls retry(), and num counts the retries it allows, so after
            // the first allowed retry the step label ends in 1. Once retry() throws RetryError,
            // the task ends with code 2004 carrying the download failure rather than the
            // RetryError.
            task.setRetryCount(task.getManager().getConfig().getRetryCount());
            // download until it succeeds, the task is canceled or no retries are left
            while (!task.isCanceled()) {
                try {
                    FileUtils.download(this.context, task.getDownloadUrl(), pluginDir);
                    Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    task.setInstallPath(pluginDir.getAbsolutePath());
                    // State 1 marks a finished update, with installPath pointing at the downloaded
                    // file.
                    task.setState(1);
                    notifyComplete(task);
                    return task;
                } catch (Throwable failure) {
                    Logger2.printStackTrace(StringDecryptor.decrypt(""), failure);
                    try {
                        task.retry();
                        Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + num);
                        task.setStep(StringDecryptor.decrypt("") + (num + 1));
                        num++;
                    } catch (PluginError.RetryError e) {
                        Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + failure.toString());
                        handleError(task, new UpdateError(failure, 2004));
                        return task;
                    }
                }
            }
            // Reached only when the loop finds the task cancelled before an attempt.
            notifyCancel(task);
            return task;
        }
        if (task.getState() == 3) {
            try {
                task.getManager().getStorage().prepare();
            } catch (Throwable e) {
                Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
                handleError(task, new UpdateError(e, 2005));
                return task;
            }
            File pluginDir;
            try {
                pluginDir = task.getManager().getStorage().getPluginFile(task.getVersion());
            } catch (Throwable e) {
                Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getLocalizedMessage());
                Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
                handleError(task, new UpdateError(e, 2003));
                return task;
            }
            try {
                // lets the CancelError handler below compile
                if (false) {
                    throw (PluginError.CancelError) null;
                }
                // The listener installs the file that storage reports for the resolved version; an
                // UpdateError from it ends the task through handleError.
                installPlugin(task, pluginDir);
                Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                task.setInstallPath(pluginDir.getAbsolutePath());
                task.setState(1);
                notifyComplete(task);
                return task;
            } catch (UpdateError e) {
                Logger2.verbose(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getLocalizedMessage());
                Logger2.printStackTrace(StringDecryptor.decrypt(""), e);
                task.setError(e);
                handleError(task, e);
                return task;
            } catch (PluginError.CancelError e4) {
                notifyCancel(task);
                return task;
            }
        }
        // States other than 2 and 3, such as -2 or -3 from update(), complete without any download
        // or install.
        notifyComplete(task);
        return task;
    }
}
