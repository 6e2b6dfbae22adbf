/*
 * Shows the QQ clean layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.main.wechatclean.qq;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The QQ clean screen. */
public class QQCleanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_clean);
    }
}
