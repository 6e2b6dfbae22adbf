/*
 * Shows the deep-clean layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.main.deepclean;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The deep clean screen. */
public class DeepCleanManagerAct2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean);
    }
}
