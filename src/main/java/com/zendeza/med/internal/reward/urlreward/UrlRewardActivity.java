/*
 * Shows a URL-based reward page in a full-screen WebView and tells a RewardListener when the page
 * first loads, when the user first touches it, when a countdown ends and when the page closes.
 * start2 registers the listener under a reward id and passes the URL, title flag, countdown and id
 * as extras; onCreate reads them back and gets the same listener from the registry. The first
 * onPageFinished starts runCountdown and installs the touch listener. Leaving through back or the
 * title-bar button goes through showExitDialog, which pauses the countdown while the dialog is
 * open until it has finished.
 */
package com.zendeza.med.internal.reward.urlreward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adsdk.ExitDialog;
import com.adsdk.R;
import com.sdkcore.RewardListenerRegistry;
import com.sdkcore.StringDecoder;
import com.zendeza.mediation.base.L;

import java.net.URISyntaxException;

import mobi.android.dsp.DownloadHelper;
import mobi.android.dsp.utils.Androids;

import mobid.anasutil.anay.lited.log.LocalLog;

public class UrlRewardActivity extends FragmentActivity {

    /**
     * Looked up from RewardListenerRegistry by rewardId and may be null when nothing was
     * registered, so every callback is guarded.
     */
    public RewardListener listener;
    public WebView webView;
    public RelativeLayout titleBar;
    public ImageView backButton;
    /**
     * Remaining milliseconds, cut by 1000 on each tick. It is never reset, so pausing and resuming
     * picks up where it left off.
     */
    public long countdown;
    /**
     * Set once the countdown reaches zero; from then on back and the title-bar button close the
     * page without asking.
     */
    public boolean timeUp = false;

    public TextView titleText;

    /**
     * Built with the activity on the main thread, so the countdown runnable runs there too.
     */
    public Handler handler = new Handler();

    public ExitDialog exitDialog;

    public int rewardId = -1;

    /**
     * The listener cannot travel in the Intent, so it is stored in the registry under rewardId and
     * onCreate fetches it with the same id. NEW_TASK lets this start from a non-Activity context.
     * Each extra key here must match the key onCreate reads with.
     */
    public static void start2(Context context, String url, boolean showTitle, long countdownMillis, int rewardId, RewardListener rewardListener) {
        RewardListenerRegistry.getInstance().register(rewardId, rewardListener);
        Intent intent = new Intent(context, UrlRewardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), url);
        intent.putExtra(StringDecoder.decode(""), showTitle);
        intent.putExtra(StringDecoder.decode(""), countdownMillis);
        intent.putExtra(StringDecoder.decode(""), rewardId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_url_reward);
        webView = findViewById(R.id.webview);
        titleBar = findViewById(R.id.rl_title);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_title);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        // 从intent中获取数据
        Intent intent = getIntent();
        String url = intent.getStringExtra(StringDecoder.decode(""));
        boolean showTitle = intent.getBooleanExtra(StringDecoder.decode(""), true);
        // Missing extras fall back to a 30000 ms countdown and reward id -1.
        countdown = intent.getLongExtra(StringDecoder.decode(""), 30000L);
        rewardId = intent.getIntExtra(StringDecoder.decode(""), -1);
        listener = RewardListenerRegistry.getInstance().get(rewardId);

        // Shows the countdown in whole seconds; 30000 ms gives 30 and 2500 ms gives 2.
        Toast.makeText(this, StringDecoder.decode("") + (int) (countdown / 1000) + StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

        // 控制是否显示标题
        if (!showTitle) {
            titleBar.setVisibility(View.GONE);
        }
        // 空url处理
        url = TextUtils.isEmpty(url) ? "" : url;

        configureWebSettings();
        webView.loadUrl(url);

        // Held in a one-element array so the anonymous client can change it. onPageFinished can
        // fire more than once (redirects, later navigations), and this flag makes the countdown,
        // onPageLoaded and the touch listener happen only on the first.
        final boolean[] isPageStarted = {false};

        // 设置webView的WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                String webTitle = webView.getTitle();
                if (!TextUtils.isEmpty(webTitle)) {
                    titleText.setText(webTitle);
                }
                // 过滤重复执行
                if (!isPageStarted[0]) {
                    // 开始倒计时
                    runCountdown();
                    if (listener != null) {
                        listener.onPageLoaded();
                    }
                    // 注册用户点击监听
                    installTouchListener();
                    isPageStarted[0] = true;
                }
            }

            // Checks the URL against prefixes in order. The first prefix is parsed as an intent
            // URI and started only if some activity resolves it. A URL lacking the second prefix
            // goes to an external VIEW intent. What remains loads here only if it has one of the
            // last two prefixes, and is dropped otherwise. Every path returns true, so the WebView
            // never navigates by itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //按Intent URI解析并交由其他应用打开
                    if (url.startsWith(StringDecoder.decode(""))) {
                        try {
                            LocalLog.d(StringDecoder.decode("") + url);
                            Intent intent = Intent.parseUri(url,
                                    Intent.URI_INTENT_SCHEME);
                            intent.addCategory(StringDecoder.decode(""));
                            // Clearing the component and, where supported, the selector lets the
                            // system resolve the parsed intent by its action, data and categories
                            // instead of a class named in the URL.
                            intent.setComponent(null);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.setSelector(null);
                            }
                            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                                startActivityIfNeeded(intent, -1);
                            }
                            // A URI that fails to parse skips this return and falls through to the
                            // next check.
                            return true;
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!url.startsWith(StringDecoder.decode(""))) {
                        try {
                            LocalLog.d(StringDecoder.decode("") + url);
                            Intent viewIntent =
                                    new Intent(StringDecoder.decode(""), Uri.parse(url));
                            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            UrlRewardActivity.this.startActivity(viewIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //否则自己的WebView加载
                if (!url.startsWith(StringDecoder.decode("")) && !url.startsWith(StringDecoder.decode("")))
                    return true;

                LocalLog.d(StringDecoder.decode("") + url);
                view.loadUrl(url);

                return true;
            }
        });

        // Each download goes to DownloadHelper with the MD5 of its URL, so the same URL always
        // gives the same value. The callbacks only log, and pause and stop do nothing.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                DownloadHelper helper = new DownloadHelper();
                helper.startDownloading(url, Androids.md5(url), new DownloadHelper.OnDownloadAndIntallApkListener() {
                    @Override
                    public void start() {
                        LocalLog.d(StringDecoder.decode(""));
                    }

                    @Override
                    public void pause() {

                    }

                    @Override
                    public void complete() {
                        LocalLog.d(StringDecoder.decode(""));
                    }

                    @Override
                    public void startInstall() {
                        LocalLog.d(StringDecoder.decode(""));
                    }

                    @Override
                    public void installSuccessful() {
                        LocalLog.d(StringDecoder.decode(""));
                    }

                    @Override
                    public void stop() {

                    }
                }, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending countdown ticks are removed before the WebView is destroyed, so no tick runs
        // once the activity is gone.
        removeCallbacks();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Moves back through the page history while there is an earlier entry. With no history,
        // the exit flow runs instead.
        if (webView.canGoBack()) {
            WebBackForwardList list = webView.copyBackForwardList();
            if (list.getCurrentIndex() > 0) {
                webView.goBack();
            }
        } else {
            showExitDialog();
        }
    }

    /**
     * Before the countdown ends, the ticks are stopped while the dialog is up. Continue restarts
     * runCountdown from the remaining time, and exit closes. The dialog is created once and then
     * reused.
     */
    public final void showExitDialog() {
        if (timeUp) {
            closeReward();
        } else {
            removeCallbacks();
            if (exitDialog == null) {
                exitDialog = new ExitDialog();
                exitDialog.setListener(new ExitDialog.ExitDialogListener() {
                    @Override
                    public void onExit() {
                        closeReward();
                    }

                    @Override
                    public void onContinue() {
                        runCountdown();
                    }
                });
            }
            exitDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    /**
     * 判断用户点击
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void installTouchListener() {
        // Returns false so the WebView still handles every event. The touched flag belongs to this
        // listener, so onUserTouch fires only on the first ACTION_DOWN.
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean touched = false;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 判断用户点击
                if (!touched & motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    if (listener != null) {
                        listener.onUserTouch();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 配置WebSettings
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebSettings tSettings = webView.getSettings();
        tSettings.setJavaScriptEnabled(true);
        tSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        tSettings.setGeolocationEnabled(false);
        tSettings.setSupportZoom(false);
        tSettings.setLoadWithOverviewMode(true);
        tSettings.setBuiltInZoomControls(true);
        tSettings.setUseWideViewPort(true);
        tSettings.setSupportMultipleWindows(true);
        tSettings.supportMultipleWindows();

        tSettings.setAllowFileAccess(true);
        tSettings.setPluginState(WebSettings.PluginState.ON);
        tSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        tSettings.setAllowContentAccess(true);
        tSettings.setTextZoom(100);
        tSettings.setDomStorageEnabled(true);
        // 加载缓存
        tSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用数据库
        tSettings.setDatabaseEnabled(true);
        tSettings.setDomStorageEnabled(true);
        // 启用缓存AppCache
        tSettings.setAppCacheEnabled(true);
        String appCacheDir = this.getApplicationContext().getFilesDir().getAbsolutePath() + StringDecoder.decode("");
        String databaseCache = this.getApplicationContext().getFilesDir().getAbsolutePath() + StringDecoder.decode("");
        // 设置缓存路径
        tSettings.setAppCachePath(appCacheDir);
        // 设置数据库路径
        tSettings.setDatabasePath(databaseCache);

        // Media playback needs a user gesture on API levels above JELLY_BEAN_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tSettings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Remote WebView debugging is turned on only for debuggable builds on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * 关闭当前页面
     */
    public final void closeReward() {
        // Notifies the listener before the activity finishes through the base back handling, which
        // skips this class's own onBackPressed override.
        if (listener != null) {
            listener.onClose();
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
        super.onBackPressed();
    }

    /**
     * 开始计时
     */
    public final void runCountdown() {
        // Any earlier tick chain is removed first so two chains never cut the countdown at once.
        // The first tick runs at once and then one runs each second. From 3000 ms, ticks leave
        // 2000, 1000 and 0, and the fourth tick, about three seconds in, sets timeUp and calls
        // onCountdownEnd.
        removeCallbacks();
        handler.post(new Runnable() {
            @Override
            public void run() {
                L.d(StringDecoder.decode("") + countdown + StringDecoder.decode(""));
                if (countdown <= 0) {
                    handler.removeCallbacksAndMessages(null);
                    timeUp = true;
                    if (listener != null) {
                        listener.onCountdownEnd();
                    }
                } else {
                    countdown -= 1000;
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * 清除所有的回调
     */
    public final void removeCallbacks() {
        // Removes every pending runnable and message on the shared handler, which pauses the
        // countdown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * onPageLoaded and onUserTouch fire at most once per page, onCountdownEnd when the countdown
     * reaches zero, and onClose when the page is closed.
     */
    public interface RewardListener {
        void onCountdownEnd();

        void onUserTouch();

        void onPageLoaded();

        void onClose();
    }
}
