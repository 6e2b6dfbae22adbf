/*
 * Hosts the network speed test screen. initData sets the status bar mode and checks the launching
 * intent; a non-empty source extra triggers logging and event tracking and sets
 * launchedWithSource. It then places a NetSpeedTestFrag in the fragment_speed container. The back
 * button handler reads that flag and MainActivity.isActive to decide whether to start MainActivity
 * before finishing.
 */
package com.gd.weather.modules.main.netspeedtest;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import butterknife.OnClick;

import com.gd.useful.weather.R;
import com.gd.weather.modules.main.MainActivity;
import com.gd.weather.mvpbase.BaseActivity;
import com.common.ActionLogger;
import com.lorveno.loader.AppBootstrap;
import com.common.AppConfig;
import com.lorveno.loader.EventTracker;
import com.lorveno.loader.StringDecryptor;
import com.lorveno.loader.StringTable;

public class NetSpeedTestActivity extends BaseActivity {

    /**
     * Set only by initData; when true, the back handler starts MainActivity even if it is already
     * active.
     */
    public boolean launchedWithSource = false;

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // MainActivity is started when it is not active or this screen was opened with a source
        // extra; otherwise finish alone returns to it.
        if (!MainActivity.isActive || launchedWithSource) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void initData() {
        setStatusBarMode(this, false);
        if (getIntent() != null) {
            Intent intent = getIntent();
            AppBootstrap.getDefaultConfig();
            // Intents without a source extra, or with an empty one, skip all tracking and leave
            // launchedWithSource false.
            if (!TextUtils.isEmpty(intent.getStringExtra(AppConfig.EXTRA_SOURCE))) {
                if (getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false)) {
                    ActionLogger.log(StringTable.Keys.sixthLabel);
                }
                EventTracker.track(
                        StringDecryptor.decrypt(""),
                        Pair.create(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""))
                );
                launchedWithSource = true;
            }
        }
        // The fragment is created with argument 2 and added into the activity's fragment_speed
        // container.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_speed, NetSpeedTestFrag.newInstance(2))
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_speed_test;
    }
}
