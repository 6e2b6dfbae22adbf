/*
 * Shows the short-video clean layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.shortvideo;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The short-video clean screen. */
public class ShortVideoCleanAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_clean);
    }
}
