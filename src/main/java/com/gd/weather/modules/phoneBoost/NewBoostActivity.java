/*
 * Shows the phone-boost layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.phoneBoost;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The phone-boost screen. */
public class NewBoostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_boost);
    }
}
