/*
 * Drives UrlRewardActivity under Robolectric: setUp starts it through start2 with a listener that
 * appends a tag per callback to calls, then builds the activity from the intent start2 fired. Each
 * test fakes page-finished and touch events, advances the main looper's clock, and checks the
 * callback order, the countdown field and the exit dialogs, whose negative button acts as continue
 * and positive button as exit.
 */
package com.zendeza.med.internal.reward.urlreward;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adsdk.R;
import com.lorveno.stub.WeatherServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.android.dsp.DownloadHelper;
import mobi.android.dsp.utils.Androids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlRewardActivityTest {
    /**
     * Callback tags in arrival order; JUnit makes a new test instance per test, so the list starts
     * empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    private UrlRewardActivity activity;
    private WebView webView;
    private String url;

    @Before
    public void setUp() throws Exception {
        WeatherServer server = new WeatherServer();
        url = server.url();
        UrlRewardActivity.start2(RuntimeEnvironment.getApplication(), url, true, 3000, 7, new UrlRewardActivity.RewardListener() {
            public void onCountdownEnd() { calls.add("end"); }
            public void onUserTouch() { calls.add("touch"); }
            public void onPageLoaded() { calls.add("loaded"); }
            public void onClose() { calls.add("close"); }
        });
        // Robolectric records the intent start2 fired instead of launching it, so setup() builds
        // the activity from that intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(UrlRewardActivity.class, started).setup().get();
        webView = activity.findViewById(R.id.webview);
        // Stopped before any test body runs, so only its loopback URL is used.
        server.stop();
    }

    /**
     * Fires the finish callback twice; the tests expecting one "loaded" tag and one running
     * countdown show the repeat must be ignored.
     */
    private void pageFinished() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, url);
        client.onPageFinished(webView, url);
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock and runs the tasks due by then; idle(0) runs only those
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void pageLoadStartsTheCountdownAndFirstTouchIsReportedOnce() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title).getVisibility());
        pageFinished();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        webView.dispatchTouchEvent(down);
        // The same down event twice still gives a single "touch" tag.
        webView.dispatchTouchEvent(down);
        assertEquals(Arrays.asList("loaded", "touch"), calls);
        idle(0);
        // Running due tasks with no time passing already lowers the countdown below 30000.
        assertTrue(activity.countdown < 30000);
    }

    @Test
    public void countdownEndThenBackCloses() {
        pageFinished();
        // After 31 simulated seconds the countdown has run out, so timeUp is set and "end"
        // recorded.
        idle(31);
        assertTrue(activity.timeUp);
        // With time up, back closes without any dialog click, adding "close" after "end".
        activity.onBackPressed();
        assertEquals(Arrays.asList("loaded", "end", "close"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheEndAsksAndContinueResumes() {
        pageFinished();
        idle(2);
        activity.findViewById(R.id.img_back).performClick();
        // Lets the click's posted work run so the dialog is up before it is read.
        idle(0);
        long paused = activity.countdown;
        idle(5);
        // Five idle seconds leave the countdown unchanged, so it is paused while the dialog shows.
        assertEquals(paused, activity.countdown);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(2);
        assertTrue(activity.countdown < paused);
        activity.onBackPressed();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Arrays.asList("loaded", "close"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueBeforeThePageLoadsCountsDownOnce() {
        activity.findViewById(R.id.img_back).performClick();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Continue comes before the page loads; the finish pair afterwards must not start a second
        // countdown.
        pageFinished();
        idle(0);
        long running = activity.countdown;
        idle(1);
        // One simulated second must take exactly 1000 off, so only one countdown is running.
        assertEquals(running - 1000, activity.countdown);
    }

    @Test
    public void downloadsGoToTheHelperAndLinksAreHandedOn() {
        String apk = "http://127.0.0.1/app.apk";
        shadowOf(webView).getDownloadListener().onDownloadStart(apk, "", "", "", 1);
        // requests is static and kept across tests, so the newest entry is read.
        String[] request = DownloadHelper.requests.get(DownloadHelper.requests.size() - 1);
        assertEquals(apk, request[0]);
        assertEquals(Androids.md5(apk), request[1]);
        // true tells the WebView the app handles this link instead of loading it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next"));
    }
}
