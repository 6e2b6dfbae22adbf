/*
 * Hosts the app's main screen: a TabLayout paired with a ViewPager of fragments, plus the startup
 * work around them. onCreate reads stored version data, then calls initViews, initTabConfig and
 * initComponents in that order, because the views must exist before the tab titles and icons are
 * chosen, and those must be chosen before tabs and fragments are built from them. Page changes
 * pass through pageListener, which can send some tabs to other screens and snap back to the last
 * real page. Permission and settings results return through onActivityResult and
 * onRequestPermissionsResult, keyed by request code. Many outcomes are posted as TypedValue2
 * events on the default EventBus, to which this activity is subscribed between onCreate and
 * onDestroy.
 */
package com.gd.weather.modules.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.earnd.active.ui.ActiveLuckyPhoneDrawActivity;
import com.gd.useful.weather.R;
import com.gd.weather.bean.CoinBean;
import com.gd.weather.junkclean.LeritasService;
import com.gd.weather.modules.main.adapter.FragmentAdapter;
import com.gd.weather.modules.main.base.AbstractBaseActivity;
import com.gd.weather.modules.main.fragment.GuideFragment2;
import com.gd.weather.modules.main.fragment.HomeFragment;
import com.gd.weather.modules.main.fragment.LifeAdviceFragment;
import com.gd.weather.modules.main.fragment.MeFragment;
import com.gd.weather.modules.phoneBoost.NewBoostActivity;
import com.lorveno.loader.RewardLauncher;
import com.lorveno.loader.ExitAdDialog;
import com.lorveno.loader.EventTracker;
import com.lorveno.loader.SignDialog;
import com.lorveno.loader.AdDialog;
import com.lorveno.loader.AdFrequency;
import com.lorveno.loader.PushRegistrar;
import com.lorveno.loader.TypedValue2;
import com.lorveno.loader.AdManager;
import com.lorveno.loader.InterstitialChecker;
import com.lorveno.loader.ChannelStore;
import com.lorveno.loader.AdLoadCallback;
import com.lorveno.loader.AdResponse2;
import com.lorveno.loader.ReminderScheduler;
import com.lorveno.loader.PermissionRequester;
import com.lorveno.loader.StringDecryptor;
import com.lorveno.loader.RatingManager;
import com.lorveno.loader.CoinRewardDialog;
import com.lorveno.loader.VersionUtils;
import com.lorveno.loader.PageTracker;
import com.lorveno.loader.CoinDialogConfig;
import com.lorveno.loader.AdLoader3;
import com.lorveno.loader.SystemSettings;
import com.lorveno.loader.RemoteConfig;
import com.lorveno.loader.PrefStore;
import com.lorveno.loader.PermissionUtils;
import com.lorveno.loader.StringTable;
import com.lorveno.loader.AppContextHolder;
import com.lorveno.loader.AppLogger;
import com.lorveno.loader.InterstitialListener;
import com.lorveno.loader.AppBootstrap;
import com.lorveno.loader.AdReporter;
import com.lorveno.loader.SettingsNavigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobi.androidx.support.ui.widget.WallPaperTipsPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MainActivity extends AbstractBaseActivity {
    /**
     * Compared in onNewIntent against a type extra; a match moves the pager to page 2.
     */
    public static final String launchTag = StringDecryptor.decrypt("");
    /**
     * Extra key read by handleLaunchIntent; when its boolean value is true, the third tab is
     * selected.
     */
    public static final String extraOpenTab = StringDecryptor.decrypt("");
    public TabLayout tabLayout = null;
    public ViewPager viewPager = null;
    public ViewPager.OnPageChangeListener pageChangeListener = null;
    public TabLayout.OnTabSelectedListener tabSelectedListener = null;
    /**
     * Static, so it outlives instances. initTabConfig replaces it with a four- or five-entry array
     * before tabs are added, and pageListener indexes it by page position, so it needs one entry
     * per fragment.
     */
    public static String[] tabTitles = {
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
    };
    /**
     * Parallel to tabTitles: addTabs reads entry i for tab i, so both arrays must keep the same
     * length.
     */
    public static int[] tabIcons = {
            R.drawable.main_tab_fdq, R.drawable.lucky_draw_main_tab_icon,
    };
    /**
     * Set true at the end of onCreate and false in onDestroy; because it is static, all instances
     * share it.
     */
    public static boolean isActive = false;
    /**
     * Version captured at creation; onResume compares it with the current version and recreates
     * the activity when they differ.
     */
    public String channelVersion;
    public FragmentAdapter fragmentAdapter;
    /**
     * Intercepts page selections: some titles open another screen instead of becoming the current
     * page.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        // Last page that was actually kept, used to snap back after a redirecting tab. It starts
        // at 0, matching addTabs, which adds the first tab as selected.
        public int lastSelectedPosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Every selection also runs the once-a-minute event and the rating check before the
            // tab itself is examined.
            triggerThrottledEvent();
            showRatingIfNeeded();
            PrefStore.put(StringDecryptor.decrypt(""), true);
            // The tab is identified by its title, not by its position, so the two layouts in
            // initTabConfig can order their tabs differently.
            String text = tabTitles[position];
            AppLogger.log(StringDecryptor.decrypt(""), "" + text);

            if (StringDecryptor.decrypt("").equals(text)) {
                ActiveLuckyPhoneDrawActivity.start(MainActivity.this, StringDecryptor.decrypt(""));
                // Setting the old item fires onPageSelected again. The old position always holds a
                // kept tab, so that call takes the else branch and stores the same position, and
                // no loop starts.
                viewPager.setCurrentItem(lastSelectedPosition);
            } else if (StringDecryptor.decrypt("").equals(text)) {
                AppBootstrap.openCalendar();
                viewPager.setCurrentItem(lastSelectedPosition);
            } else {
                lastSelectedPosition = position;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Static, so the one-minute window in triggerThrottledEvent is shared across instances; with
     * the initial 0, the first call always passes.
     */
    public static long lastThrottleTime = 0;
    /**
     * Time of the last back press that showed the toast; handleBackPress measures the next press
     * against it.
     */
    public long lastBackPressTime = 0;
    public static String[] defaultTabTitles = {
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
    };
    /**
     * Starts true; onRequestPermissionsResult sets it false at the first denied permission that is
     * not the exempt one.
     */
    public boolean permissionGranted = true;
    /**
     * Only ever set to true in this class; once it is set, every later 9562 result opens the app
     * settings with request code 1000.
     */
    public boolean permissionDeniedForever;
    /**
     * Non-null only while a one-shot receiver is registered; registerTipsReceiver checks it to
     * avoid registering twice, and the receiver clears it itself.
     */
    public BroadcastReceiver tipsReceiver;
    public SignDialog permissionDialog;
    /**
     * Passed to PermissionRequester at startup, and checked again when the settings screen returns
     * with request code 1000.
     */
    public static String[] requiredPermissions = new String[] {};
    public List<Fragment> fragments;
    /**
     * Static switch read by loadInterstitialAd; while it is false, onResume loads no ad.
     */
    public static boolean adEnabled = false;

    /**
     * Must run before initTabConfig and initComponents, because both use tabLayout and viewPager.
     */
    public final void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * 检查通过后注册一次性广播，返回检查结果
     */
    public final boolean registerTipsReceiver() {
        // 4097 is the request code whose result onActivityResult handles by storing whether it was
        // RESULT_OK.
        boolean overlayEnabled = SystemSettings.Overlay.checkAndRequest(this, 4097);
        // Registers at most one receiver: onResume calls this method each time, and the non-null
        // field blocks a second registration.
        if (overlayEnabled && tipsReceiver == null) {
            try {
                tipsReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Unregisters itself on the first broadcast, so the tips page shows once
                        // per registration; clearing the field lets a later call register again.
                        unregisterReceiver(this);
                        tipsReceiver = null;
                        AppLogger.log(StringDecryptor.decrypt(""));
                        // Posts to the looper of the thread delivering the broadcast (the main
                        // thread for a receiver registered without a Handler) and waits one second
                        // before showing the page.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WallPaperTipsPage.instance.show(MainActivity.this);
                            }
                        }, 1000L);
                    }
                };

                IntentFilter filter = new IntentFilter();
                filter.addAction(StringDecryptor.decrypt(""));
                // Failures while registering are ignored, and the overlay result is still
                // returned.
                registerReceiver(tipsReceiver, filter);
            } catch (Exception e) {
            }
        }
        // onCreate uses false to post a sticky 80030 event instead of requesting permissions.
        return overlayEnabled;
    }

    public final void finishActivity() {
        finish();
    }

    /**
     * 初始化Fragment相关
     */
    public final void initComponents() {
        // Tabs come first, then fragments, whose order must match the tabs, and only then the
        // launch intent, because it may select a page or tab that must already exist.
        addTabs(tabTitles, tabIcons);
        initFragments();
        handleLaunchIntent(getIntent());
    }

    /**
     * 初始化Tab标签配置
     */
    public final void initTabConfig() {
        // Two layouts: the alternate one has four tabs and the default one has five. initFragments
        // branches on the same check and must build its fragments in the same order.
        if (StringTable.isAltMode()) {
            tabTitles = new String[] {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            tabIcons = new int[] {R.drawable.main_tab_clean, R.drawable.main_tab_super, R.drawable.main_tab_rili, R.drawable.main_tab_mine};
        } else {
            tabTitles = new String[] {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            tabIcons = new int[] {R.drawable.main_tab_clean, R.drawable.main_tab_rili, R.drawable.main_tab_super,
                R.drawable.main_tab_lucky_phone, R.drawable.main_tab_mine};
        }

        // Hides the tab bar when there is a single tab; neither array above has one entry.
        if (tabTitles.length == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.log(StringDecryptor.decrypt("") + resultCode);
        // 1000 is the code PermissionUtils.openSettings uses after a permanent denial; on return,
        // the permissions are checked again and, if granted, 80015 is posted.
        if (requestCode == 1000) {
            if (PermissionUtils.hasPermissions(this, requiredPermissions)) {
                EventBus.getDefault().post(new TypedValue2(80015));
                registerTipsReceiver();
            }
        } else if (requestCode == 4097) {
            AppLogger.log(StringDecryptor.decrypt("") + resultCode);
            // Stores whether the overlay screen returned RESULT_OK, then posts 80030 in either
            // case.
            SystemSettings.Overlay.setEnabled(getApplicationContext(),  resultCode == RESULT_OK);

            EventBus.getDefault().post(new TypedValue2(80030));
        } else if (requestCode == 4098) {
            // 4098 shows the coin dialog; 4099 posts 80032 only when the interstitial checker
            // allows it.
            showCoinDialog();
        } else if (requestCode == 4099) {
            if (InterstitialChecker.getInstance().shouldShow(this)) EventBus.getDefault().post(new TypedValue2(80032));
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never finishes the activity directly;
        // handleBackPress decides what happens.
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Saved for the version comparison in onResume.
        channelVersion = VersionUtils.getVersion();
        EventTracker.track(StringDecryptor.decrypt(""), Pair.create(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        PageTracker.tracker.onPageStart(MainActivity.this, StringDecryptor.decrypt(""));
        AppLogger.log(StringDecryptor.decrypt(""));
        EventBus.getDefault().register(this);
        String version = PrefStore.getString(StringDecryptor.decrypt(""));
        // When the stored version is missing or VersionUtils rejects it, three preferences are
        // reset and the current version is saved.
        if (TextUtils.isEmpty(version) || !VersionUtils.isValidVersion(version)) {
            PrefStore.put(StringDecryptor.decrypt(""), 0);
            PrefStore.put(StringDecryptor.decrypt(""), VersionUtils.getVersion());
            PrefStore.put(StringDecryptor.decrypt(""), false);
        }

        // Order matters: views first, then tab configuration, then tabs and fragments.
        initViews();
        initTabConfig();
        initComponents();
        // If the overlay check fails, a sticky 80030 event is posted so that subscribers
        // registered later still receive it; otherwise runtime permissions are requested with no
        // follow-up activity.
        if (!registerTipsReceiver()) {
            EventBus.getDefault().postSticky(new TypedValue2<>(80030));
        } else {
            launchAfterPermission(null);
        }
        isActive = true;

        LeritasService.startService(StringDecryptor.decrypt(""));
        PageTracker.tracker.onPageStart(this, StringDecryptor.decrypt(""));
        // Push is enabled for a single channel value and disabled for every other.
        if (TextUtils.equals(StringDecryptor.decrypt(""), ChannelStore.resolveChannel())) {
            PushRegistrar.enable();
        } else {
            PushRegistrar.disable();
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.log(StringDecryptor.decrypt(""));
        // Cleared before cleanup, so the flag is already false even if the cleanup below throws.
        isActive = false;
        try {
            // Checked first, so teardown also works when onCreate did not reach registration.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (tabLayout!=null) {
                // Removes the listeners added in initFragments. Any exception during teardown is
                // printed, and super.onDestroy still runs.
                viewPager.removeOnPageChangeListener(pageChangeListener);
                viewPager.removeOnPageChangeListener(pageListener);
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }

            isActive = false;
            if (tipsReceiver != null) {
                // Unregisters the one-shot receiver if it has not fired yet.
                unregisterReceiver(tipsReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // This method will be called when an event is posted (in the UI thread)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedValue2 event) {
        // 80023 moves the pager to page 2; 80027 sends the task to the background without
        // finishing it.
        if (event.getType() == 80023) {
            selectTab(2);
        } else if (event.getType() == 80027) {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppLogger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        super.onNewIntent(intent);
        if (intent == null) return;

        // Either the boolean extra or a type string equal to launchTag moves the pager to page 2.
        boolean selectTabExtra = intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
        String type = intent.getExtras() != null && intent.getExtras().containsKey(StringDecryptor.decrypt("")) ? intent.getExtras().getString(StringDecryptor.decrypt("")) : null;
        boolean launchedByTag = false;
        if (!TextUtils.isEmpty(type) && launchTag.equals(type)) {
            launchedByTag = true;
        }
        if (selectTabExtra || launchedByTag) {
            viewPager.setCurrentItem(2);
        }

        // A relaunch flag starts the same intent as a new activity and finishes this one, skipping
        // the rest of this method.
        boolean relaunch = intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
        if (relaunch) {
            startActivity(intent);
            finish();
            return;
        }

        // Replacing the stored intent keeps getIntent current for later code.
        setIntent(intent);
        handleLaunchIntent(intent);

        // A stored non-zero tab index is selected once and then reset to 0. Because 0 means
        // nothing is pending, this path never selects the first tab, and getTabAt returns null for
        // an index beyond the last tab.
        if (PrefStore.getInt(StringDecryptor.decrypt(""), 0) != 0) {
            int index = PrefStore.getInt(StringDecryptor.decrypt(""), 0);
            tabLayout.getTabAt(index).select();
            PrefStore.put(StringDecryptor.decrypt(""), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For 9562, the first denied permission other than the exempt one marks the request as
        // failed and ends the loop, while each granted entry sets the flag back to true. For
        // example, results [granted, denied] give true, then false, then break.
        if (requestCode == 9562) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!permissions[i].equals(StringDecryptor.decrypt(""))) {
                        permissionGranted = false;
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            permissionDeniedForever = true;
                        }
                        break;
                    }
                } else {
                    permissionGranted = true;
                }
            }
            // A permanent denial opens the settings with code 1000, whose result onActivityResult
            // checks again.
            if (permissionDeniedForever) PermissionUtils.openSettings(this, 1000);
            // 权限同意后，发送事件
            if (permissionGranted) {
                EventBus.getDefault().post(new TypedValue2(80015));
                registerTipsReceiver();
            } else {
                // A plain denial opens another screen through SettingsNavigator instead.
                if (!permissionDeniedForever) SettingsNavigator.open(StringDecryptor.decrypt(""));
            }
        } else if (requestCode == 0) {
            // 设置定时提醒
            for (int i = 0; i < permissions.length; i++) {
                // Code 0 comes from requestPermissionsIfNeeded; when the matching permission is
                // granted, reminders are set for 19:00 and 20:00 today.
                if (permissions[i].equals(StringDecryptor.decrypt("")) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Long firstAlertTime = getCalendarTimeMillis(19);
                    Long secondAlertTime = getCalendarTimeMillis(20);
                    ReminderScheduler.schedule(AppContextHolder.getInstance(), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), firstAlertTime, secondAlertTime, 0);
                }
            }
        } else if (requestCode == 321 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 321 posts 80034 only when the first result is a grant; an empty result array, which
            // Android delivers when the request is cancelled, is ignored.
            EventBus.getDefault().post(new TypedValue2(80034));
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from the background is another point where the rating prompt may appear.
        showRatingIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log(StringDecryptor.decrypt(""));
        // Runs on every resume so the receiver gets registered once the overlay check passes; the
        // null check keeps it to a single registration.
        registerTipsReceiver();
        PageTracker.tracker.onPageEnd(this, StringDecryptor.decrypt(""));

        // A changed version rebuilds the activity, and onCreate then sets up the tabs and
        // fragments again.
        if (!TextUtils.equals(channelVersion, VersionUtils.getVersion())) {
            channelVersion = VersionUtils.getVersion();
            recreate();
            if (fragmentAdapter != null) fragmentAdapter.notifyDataSetChanged();
        }

        // Returns at once while adEnabled is false.
        loadInterstitialAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        PageTracker.tracker.onPageStart(this, StringDecryptor.decrypt(""));
    }

    // 两秒内再次按返回键时退出
    public void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 0 ms and 1500 ms show the toast and then the exit flow, while
        // presses 2500 ms apart show the toast both times.
        if (currentTime - lastBackPressTime > 2000L) {
            Toast.makeText(this, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            showExitDialog();
        }
    }

    public void showPermissionDialog() {
        // Cancel only records an event and dismisses; confirm dismisses and launches rewards with
        // type 2; toggling the reminder requests permissions with request code 0.
        permissionDialog = new SignDialog(this, new SignDialog.SignDialogListener() {
            @Override
            public void onCancel() {
                EventTracker.record(StringDecryptor.decrypt(""));
                permissionDialog.dismiss();
            }

            @Override
            public void onSure() {
                permissionDialog.dismiss();
                RewardLauncher.launch(MainActivity.this, 2);
            }

            @Override
            public void onRemindChanged(boolean on) {
                // 申请权限来提醒
                requestPermissionsIfNeeded(0);
                EventTracker.record(StringDecryptor.decrypt(""));
            }
        });
        permissionDialog.show();
    }

    public final void loadInterstitialAd() {
        if (!adEnabled) {
            return;
        }
        // On success, the response passes through showInterstitialStatic to showInterstitial,
        // which loads and shows a separate ad dialog; failures are only logged.
        AdManager.loadAd(StringDecryptor.decrypt(""), new AdLoadCallback() {
            @Override
            public void onSuccess(@NotNull AdResponse2 adResponse) {
                AppLogger.log(StringDecryptor.decrypt("") + adResponse.getBody());
                showInterstitialStatic(MainActivity.this, adResponse);
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {
                AppLogger.log(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg);
            }
        });
    }

    // 评分
    public final void showRatingIfNeeded() {
        if (RatingManager.instance.isDisabled()) return;

        // 每个版本只提示一次
        boolean guideFlag = PrefStore.getBoolean(VersionUtils.getVersion() + StringDecryptor.decrypt(""), false);
        if (guideFlag) return;
        // All three stored booleans must be true. The flag is written before the prompt is shown,
        // so the prompt appears once per version.
        if (PrefStore.getBoolean(StringDecryptor.decrypt(""))
                && PrefStore.getBoolean(StringDecryptor.decrypt(""))
                && PrefStore.getBoolean(StringDecryptor.decrypt(""), false)) {
            PrefStore.put(VersionUtils.getVersion() + StringDecryptor.decrypt(""), true);
            RatingManager.instance.showRating(this);
        }
    }

    /**
     * 初始化Fragments
     */
    public final void initFragments() {
        // Capacity comes from tabTitles. The fragments added must match the tab count and order
        // chosen in initTabConfig, because pager pages and tabs are linked by index.
        fragments = new ArrayList<>(tabTitles.length);
        if (StringTable.isAltMode()) {
            fragments.add(new HomeFragment());
            fragments.add(new LifeAdviceFragment());
            fragments.add(new GuideFragment2());
            fragments.add(new MeFragment());
        } else {
            fragments.add(new HomeFragment());
            fragments.add(new GuideFragment2());
            fragments.add(new LifeAdviceFragment());
            fragments.add(new GuideFragment2());
            fragments.add(new MeFragment());
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // These two standard listeners keep tab and pager selections in sync in both directions;
        // pageListener adds the redirects on top.
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Keeps every page alive: with n fragments, n−1 offscreen pages means none is destroyed
        // while swiping. For example, 5 fragments give a limit of 4.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 获取金币余额后，显示金币弹窗
     */
    public final void showCoinDialog() {
        AppLogger.log(StringDecryptor.decrypt(""));
        // Skipped in the alternate layout or when CoinRewardDialog says to skip; otherwise the
        // coin balance is fetched and shown, and failures are ignored.
        if (StringTable.isAltMode()) {
            AppLogger.log(StringDecryptor.decrypt(""));
            return;
        } else if (CoinRewardDialog.shouldSkip()) {
            AppLogger.log(StringDecryptor.decrypt(""));
            return;
        }

        AdManager.loadAd(StringDecryptor.decrypt(""), new AdLoadCallback() {
            @Override
            public void onSuccess(@NotNull AdResponse2 adResponse) {
                // The balance is parsed by CoinBean from the response body.
                CoinBean coinBean = new CoinBean(adResponse.getBody());

                CoinRewardDialog.show(
                    MainActivity.this,
                    new CoinDialogConfig(coinBean.getCoin(), StringDecryptor.decrypt(""), 100),
                    new CoinRewardDialog.CoinCallback() {
                        @Override
                        public void onDismiss() {
                        }
                    }
                );
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {
            }
        });
    }

    public final void showExitDialog() {
        RemoteConfig adConfig = AdManager.getConfig(StringDecryptor.decrypt(""));
        // The exit dialog appears only in the default layout, when the config exists and its
        // placement is not enabled; in every other case the activity closes at once.
        if (!StringTable.isAltMode() && adConfig != null && !AdManager.isEnabled(adConfig.getPlacementId())) {
            // When the frequency limit is reached, the activity closes without the dialog.
            boolean canShowDialog = AdFrequency.canShow(1);
            if (!canShowDialog) {
                finishActivity();
                return;
            }
            ExitAdDialog.show(this, new ExitAdDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    RewardLauncher.open(MainActivity.this, 1);
                }

                @Override
                public void onClose() {
                    // 关闭APP
                    finishActivity();
                }
            });
            EventTracker.track(StringDecryptor.decrypt(""), Pair.create(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        } else {
            // 关闭APP
            finishActivity();
        }
    }

    // 一分钟才触发一次事件
    public final void triggerThrottledEvent() {
        // Math.abs also covers a clock set backwards. For example, a call 30 seconds after the
        // last one returns here, while a call 61 seconds after it updates the time and posts the
        // sticky 80030 event.
        if (Math.abs(lastThrottleTime - System.currentTimeMillis()) <= DateUtils.MINUTE_IN_MILLIS) return;
        lastThrottleTime = System.currentTimeMillis();

        EventBus.getDefault().postSticky(new TypedValue2<>(80030));
    }

    public static void showInterstitialStatic(MainActivity instance, AdResponse2 response) {
        // Static bridge that the ad callback uses to reach the instance method.
        instance.showInterstitial(response);
    }

    /**
     * 获取当天指定整点的时间戳
     */
    public final Long getCalendarTimeMillis(int hour) {
        Calendar c = Calendar.getInstance();
        // Adding zero days keeps today's date, so the result is today at the given hour even if
        // that hour has passed. For example, hour 19 requested at 21:00 gives a time two hours in
        // the past.
        c.add(Calendar.DAY_OF_YEAR, 0);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTimeInMillis();
    }

    public final void handleLaunchIntent(Intent intent) {
        // Two position values return early, after selecting page 0 or recording events. Otherwise
        // a boolean extra can open NewBoostActivity, and extraOpenTab can then select the third
        // tab, which exists in both layouts.
        String position = intent.getStringExtra(StringDecryptor.decrypt(""));
        if (StringDecryptor.decrypt("").equals(position)) {
            viewPager.setCurrentItem(0);
            return;
        } else if (StringDecryptor.decrypt("").equals(position)) {
            EventTracker.track(StringDecryptor.decrypt(""), null, null, null);
            EventTracker.record(StringDecryptor.decrypt(""));
            return;
        } else {
            if (intent.getBooleanExtra(StringDecryptor.decrypt(""), false)) {
                EventTracker.track(StringDecryptor.decrypt(""), null, null, null);
                startActivity(new Intent(this, NewBoostActivity.class));
            }
        }

        if (intent.getBooleanExtra(extraOpenTab, false)) {
            tabLayout.getTabAt(2).select();
        }
    }

    public void selectTab(int pos) {
        viewPager.setCurrentItem(pos);
    }

    public final void showInterstitial(AdResponse2 response) {
        // Loads an ad dialog by a fixed key and shows it once it is ready, then reports the show.
        // When the ad finishes, a coin dialog is built from the earlier response body, whatever
        // isEngaged is.
        AdLoader3.load(this, StringTable.Keys.fourthLabel, new InterstitialListener() {
            @Override
            public void onError(@NonNull String msg) {

            }

            @Override
            public void onLoaded(@NonNull AdDialog dialog) {
                dialog.show();
            }

            @Override
            public void onShow() {
                AdReporter.reportShow(StringDecryptor.decrypt(""));
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onFinish(boolean isEngaged) {
                CoinRewardDialog.show(
                    MainActivity.this,
                    new CoinDialogConfig(response.getBody(), true, 100),
                    new CoinRewardDialog.CoinCallback() {
                        @Override
                        public void onDismiss() {
                        }
                    }
                );
            }
        });
    }

    /**
     * 添加Tab.
     *
     */
    public final void addTabs(String[] tabNames, int[] tabIcons) {
        // Expects tabIcons to have at least as many entries as tabNames. Only the first tab is
        // added as selected, which matches pageListener starting at position 0.
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = getLayoutInflater().inflate(R.layout.main_tab_item, tabLayout, false);
            tab.setCustomView(view);
            TextView tvDes = view.findViewById(R.id.tv_des);
            tvDes.setText(tabNames[i]);

            ImageView imgTop = view.findViewById(R.id.iv_top);
            imgTop.setImageResource(tabIcons[i]);
            if (i == 0) {
                tabLayout.addTab(tab, true);
            } else {
                tabLayout.addTab(tab, false);
            }
        }
    }

    public void requestPermissionsIfNeeded(int permissionType) {
        // If either permission is missing, both are requested with the given code, and scheduling
        // waits for onRequestPermissionsResult; otherwise reminders are scheduled at once for
        // 19:00 and 20:00 today.
        if (!hasPermissions(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt("")},
                    permissionType
            );
        } else {
            Long firstAlertTime = getCalendarTimeMillis(19);
            Long secondAlertTime = getCalendarTimeMillis(20);
            ReminderScheduler.schedule(AppContextHolder.getInstance(), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), firstAlertTime, secondAlertTime, 0);
        }
    }

    public void launchAfterPermission(Intent newActivityIntent) {
        // Called at startup with requiredPermissions. On completion, a non-null intent gets an
        // extra and is started; a null intent does nothing.
        PermissionRequester.getInstance().requestPermissionsWithDialog(
            this,
            requiredPermissions,
            new PermissionRequester.PermissionCallback() {
                @Override
                public void onComplete() {
                    if (newActivityIntent != null) {
                        startActivity(newActivityIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    }
                }
            },
            R.string.dialog_permission_titles,
            R.string.dialog_permission_messages,
            R.string.dialog_permission_button,
            R.drawable.ic_permission_dialog
        );
    }

    /**
     * Returns false at the first permission that is not granted; with no arguments it returns
     * true.
     */
    public boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
