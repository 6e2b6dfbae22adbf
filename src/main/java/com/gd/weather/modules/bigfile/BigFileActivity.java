/*
 * Shows the big-file layout on creation; it reads no extras and keeps no state.
 */
package com.gd.weather.modules.bigfile;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The big-file screen. */
public class BigFileActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_file);
    }
}
