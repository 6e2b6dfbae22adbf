/*
 * Shows the video-compress layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.videocompress;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The video-compress screen. */
public class VideoCompressAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_compress);
    }
}
