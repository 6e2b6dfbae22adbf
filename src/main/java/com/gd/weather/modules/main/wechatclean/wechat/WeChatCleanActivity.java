/*
 * Shows the WeChat clean layout on creation; it holds no state and reads no intent extras.
 */
package com.gd.weather.modules.main.wechatclean.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The WeChat clean screen. */
public class WeChatCleanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean);
    }
}
