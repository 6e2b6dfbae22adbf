/*
 * Runs VideoController compression off the main thread with an AsyncTask and passes its lifecycle
 * on to a CompressListener. compress creates a CompressTask and executes it with src and desc as
 * params[0] and params[1]. Progress flows from VideoController through publishProgress to
 * onProgressUpdate, and the task's cancelled flag is exposed through shouldCancel so the
 * controller can stop. After a cancel, AsyncTask calls onCancelled instead of onPostExecute, and
 * each callback tolerates a null listener.
 */
package com.lorveno.loader;

import android.os.AsyncTask;

import com.gd.weather.modules.videocompresslib.VideoController;

/**
 * VideoCompressor - 视频压缩器
 */
public class VideoCompressor {



    /**
     * AsyncTask.execute must be called on the main thread; the task is returned so the caller can
     * cancel it or replace its listener.
     */
    public static CompressTask compress( int quality, String src, String desc, CompressListener listener){
      CompressTask task = new CompressTask(listener,quality);
        task.execute(src,desc);
        return task;
    }

    public static class CompressTask extends AsyncTask<String,Float, Boolean> {
        public CompressListener listener;
        public int quality;
        public CompressTask(CompressListener listener,    int quality) {
            this.listener = listener;
            this.quality = quality;
        }
        /**
         * Callbacks read the field when they run, so a listener swapped mid-task receives only the
         * later events.
         */
        public void setListener(CompressListener listener){
            this.listener = listener;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if(listener != null){
                listener.onStart();
            }
        }

        @Override
        public Boolean doInBackground(String... params) {

            return VideoController.getInstance().compressVideo(params[0], params[1],quality, new VideoController.CompressProgressListener() {
                @Override
                public void onProgress(float progress) {
                    // Progress reported after cancel is dropped before it is queued.
                    if(isCancelled()){
                        return;
                    }
                    publishProgress(progress);
                }

                @Override
                public boolean shouldCancel() {
                    // Returning true lets VideoController abort once cancel has been requested on
                    // the task.
                    if(isCancelled()){
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public void onProgressUpdate(Float... values) {
            if(isCancelled()){
                return;
            }
            if(listener != null){
                listener.onProgress(values[0]);
            }
        }
        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if(listener != null){
                // True from compressVideo leads to onSuccess and false leads to onFail.
                if(aBoolean){
                    listener.onSuccess();
                }else {
                    listener.onFail();
                }
            }
        }
        @Override
        public void onCancelled() {
            if(listener != null){
                listener.onCancel();
            }
            super.onCancelled();

        }
    }

    public interface CompressListener {

        void onStart();//开始

        void onSuccess();//成功

        void onFail();//失败

        void onProgress(float percent);//进度

        void onCancel();
    }
}
