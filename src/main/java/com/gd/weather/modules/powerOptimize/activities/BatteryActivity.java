/*
 * Shows the battery-saving layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.powerOptimize.activities;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The battery-saving screen. */
public class BatteryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
    }
}
