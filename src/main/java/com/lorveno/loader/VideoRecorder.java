package com.lorveno.loader;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;

/**
 *  Android系统下的一个简单的视频录制类的实现
 *  android 4.1 or newer
 */
@TargetApi(16)
public class VideoRecorder {
    public File outputFile;
    public ArrayList<VideoTrack> tracks = new ArrayList<VideoTrack>();


    /**
     * Sets the output file.
     */
    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public ArrayList<VideoTrack> getTracks() {
        return tracks;
    }




    public ScreenRotation orientation = ScreenRotation.ROTATION_0;
    public ScreenRotation getOrientation() {
        return orientation;
    }
    /**
     * Sets the rotation of the output movie.
     */
    public void setOrientation(int orientation) {
        if(orientation == 0){
            this.orientation = ScreenRotation.ROTATION_0;
        }else if(orientation == 90){
            this.orientation = ScreenRotation.ROTATION_90;
        }else if(orientation == 180){
            this.orientation = ScreenRotation.ROTATION_180;
        }else if(orientation == 270){
            this.orientation = ScreenRotation.ROTATION_270;
        }
    }



    public File getOutputFile() {
        return outputFile;
    }

    public void onVideoSizeChanged(int width, int height){

    }

    /**
     * Writes a sample to the track at index i; indices out of range are ignored.
     */
    public void writeSampleData(int i, long presentationTimeUs, MediaCodec.BufferInfo info) throws Exception {
        if(i < 0 || i >= tracks.size()){
            return;
        }
        tracks.get(i).writeSample(presentationTimeUs,info);
    }

    public int addTrack(MediaFormat newFormat, boolean isAudio) throws Exception {
        VideoTrack track = new VideoTrack(tracks.size(),newFormat,isAudio);
        tracks.add(track);
        return tracks.size() -1;
    }





}
