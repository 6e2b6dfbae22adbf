/*
 * An empty abstract base over AppCompatActivity that adds no behaviour.
 */
package com.gd.weather.modules.main.base;

import android.support.v7.app.AppCompatActivity;

public abstract class AbstractBaseActivity extends AppCompatActivity {
}
