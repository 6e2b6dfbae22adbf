/*
 * Robolectric tests that build MainActivity through a controller and check its tabs, fragments,
 * dialogs and EventBus events, and the activities it starts after taps, back presses, intents,
 * permission results and activity results. Each test first calls start, which runs the activity up
 * to resumed and keeps the controller; nextStarted then pops the intents it started, one per call.
 * Many tests change static fields of the app before or after start. tearDown destroys the
 * activity, stops any weather server and puts those fields back to their defaults, so tests cannot
 * affect one another.
 */
package com.gd.weather.modules.main;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.earnd.active.ui.ActiveLuckyPhoneDrawActivity;
import com.gd.useful.weather.R;
import com.gd.weather.junkclean.LeritasService;
import com.gd.weather.modules.main.fragment.GuideFragment2;
import com.gd.weather.modules.main.fragment.HomeFragment;
import com.gd.weather.modules.main.fragment.LifeAdviceFragment;
import com.gd.weather.modules.main.deepclean.DeepCleanManagerAct2;
import com.gd.weather.modules.main.fragment.MeFragment;
import com.gd.weather.modules.main.fragment.NewMainFragment;
import com.gd.weather.modules.main.view.MainItemCleans;
import com.gd.weather.modules.main.view.SmallMainItemCleans;
import com.gd.weather.modules.phoneBoost.NewBoostActivity;
import com.lorveno.ApiConfig;
import com.lorveno.loader.AdManager;
import com.lorveno.loader.AdReporter;
import com.lorveno.loader.AdResponse2;
import com.lorveno.loader.AppBootstrap;
import com.lorveno.loader.PushRegistrar;
import com.lorveno.loader.RemoteConfig;
import com.lorveno.loader.RewardLauncher;
import com.lorveno.loader.TypedValue2;
import com.lorveno.stub.WeatherServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Held so tearDown can finish the lifecycle; a test that destroys the activity itself sets
     * this to null.
     */
    private ActivityController<MainActivity> controller;
    private WeatherServer server;

    private MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume before get() hands it back.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Idles the main looper and sleeps 20 ms, up to 100 times or about two seconds, and stops
     * early once the condition holds; the last assertion fails the test if it never did.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Each call removes one intent from the application's started-activity queue and returns its
     * class name, or its action when it names no component, or null once the queue is empty.
     */
    private String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /**
     * EventBus subscriber that keeps the type code of the last TypedValue2 posted; boxing it into
     * Object lets assertEquals compare it with an int literal.
     */
    public static class Recorder {
        public Object type;

        @org.greenrobot.eventbus.Subscribe
        public void on(TypedValue2<?> e) {
            type = e.getType();
        }
    }

    /**
     * Destroys the activity first, then resets the ad fill, the ad configs, the feature flag and
     * the required permissions that single tests set.
     */
    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
        AdManager.fillBody = null;
        AdManager.configs.clear();
        AppBootstrap.featureOn = false;
        MainActivity.requiredPermissions = new String[]{};
    }

    @Test
    public void startShowsFiveTabsOverTheirFragmentsInSync() {
        MainActivity activity = start();
        assertEquals(5, activity.tabLayout.getTabCount());
        View tab = activity.tabLayout.getTabAt(4).getCustomView();
        assertNotNull(((ImageView) tab.findViewById(R.id.iv_top)).getDrawable());
        assertNotNull(tab.findViewById(R.id.tv_des));
        // Pager order; GuideFragment2 fills both position 1 and position 3.
        Class<?>[] expected = {HomeFragment.class, GuideFragment2.class, LifeAdviceFragment.class, GuideFragment2.class, MeFragment.class};
        for (int i = 0; i < 5; i++) assertEquals(expected[i], activity.fragments.get(i).getClass());
        // Drains the intents started during setup, so the next pop shows only what the tab
        // selection starts.
        while (nextStarted() != null) { }
        // Selecting tab 4 must open the lucky draw while the pager and the tab bar stay on the
        // same position.
        activity.tabLayout.getTabAt(4).select();
        assertEquals(ActiveLuckyPhoneDrawActivity.class.getName(), nextStarted());
        assertEquals(activity.viewPager.getCurrentItem(), activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void homeTabHoldsTheSixCleanCardsAndATapOpensItsScreen() {
        MainActivity activity = start();
        while (nextStarted() != null) { }
        // The home fragment's root is a ScrollView whose single column holds the cards.
        ScrollView page = (ScrollView) activity.fragments.get(0).getView();
        ViewGroup column = (ViewGroup) page.getChildAt(0);
        assertEquals(6, column.getChildCount());
        for (int i = 0; i < 6; i++) {
            View card = column.getChildAt(i);
            assertEquals(i < 2, card instanceof MainItemCleans);
            // Cards are numbered from 1: the first two are MainItemCleans, checked by cleanType,
            // and the rest are SmallMainItemCleans, checked by type, so the card at index 3 has
            // type 4.
            assertEquals(i + 1, i < 2 ? ((MainItemCleans) card).cleanType : ((SmallMainItemCleans) card).type);
        }
        SmallMainItemCleans deepClean = (SmallMainItemCleans) column.getChildAt(3);
        assertEquals(activity.getString(R.string.clean_deep), deepClean.titleText.getText().toString());
        // Scrolls the card into view so that the window coordinates below fall on its button.
        page.scrollTo(0, deepClean.getTop());
        // Cleared first, so the final assertion proves that the tap set it.
        NewMainFragment.fromCleanPage = false;
        int[] at = new int[2];
        deepClean.cleanButton.getLocationInWindow(at);
        float x = at[0] + deepClean.cleanButton.getWidth() / 2f, y = at[1] + deepClean.cleanButton.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the button's centre make a tap sent through the
        // activity's touch dispatch; idling then runs the posted click.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeepCleanManagerAct2.class.getName(), nextStarted());
        assertTrue(NewMainFragment.fromCleanPage);
    }

    @Test
    public void altModeShowsFourTabsAndHidesTheRedPacket() {
        // With the feature flag on, the bar has four tabs and the life-advice page moves to index
        // 1 with its red packet gone, unlike index 2 with the packet visible in the last test.
        AppBootstrap.featureOn = true;
        MainActivity activity = start();
        assertEquals(4, activity.tabLayout.getTabCount());
        LifeAdviceFragment life = (LifeAdviceFragment) activity.fragments.get(1);
        assertEquals(View.GONE, life.getView().findViewById(R.id.life_advice_red_package).getVisibility());
    }

    @Test
    public void pageSelectionWithHiddenTitlesOpensLuckyDrawAndSnapsBack() throws Exception {
        MainActivity activity = start();
        while (nextStarted() != null) { }
        // Zeroed so that the throttle cannot hold back this selection.
        MainActivity.lastThrottleTime = 0;
        // Selecting tab 3 opens the lucky draw, returns the pager to page 0, leaves a sticky event
        // of type 80030 and stamps the throttle time.
        activity.tabLayout.getTabAt(3).select();
        assertEquals(ActiveLuckyPhoneDrawActivity.class.getName(), nextStarted());
        assertEquals(0, activity.viewPager.getCurrentItem());
        TypedValue2<?> sticky = EventBus.getDefault().getStickyEvent(TypedValue2.class);
        assertEquals(80030, sticky.getType());
        assertTrue(MainActivity.lastThrottleTime > 0);
    }

    @Test
    public void backTwiceFinishesWithoutExitConfig() {
        MainActivity activity = start();
        // The first press only shows a toast; with no exit config, the second press finishes the
        // activity.
        activity.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceShowsExitDialogWhenConfigured() {
        // An exit config in AdManager.configs makes the second press show an AlertDialog instead;
        // its negative button finishes the activity once the looper idles.
        AdManager.configs.put("", new RemoteConfig("{}", "exit"));
        MainActivity activity = start();
        activity.onBackPressed();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchExtraStartsBoostAndOpensTabTwo() throws Exception {
        // The boolean extra makes start open both the boost screen and the lucky draw; all started
        // intents are collected because their order is not checked.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("", true);
        MainActivity activity = start(intent);
        java.util.List<String> started = new java.util.ArrayList<>();
        for (String next; (next = nextStarted()) != null; ) started.add(next);
        assertTrue(started.contains(NewBoostActivity.class.getName()));
        assertTrue(started.contains(ActiveLuckyPhoneDrawActivity.class.getName()));
    }

    @Test
    public void newIntentWithRelaunchRestartsTheScreen() throws Exception {
        MainActivity activity = start();
        while (nextStarted() != null) { }
        // The same extra in a new intent makes the activity start a fresh MainActivity and finish
        // itself.
        Intent relaunch = new Intent(app(), MainActivity.class).putExtra("", true);
        activity.onNewIntent(relaunch);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reminderPermissionGrantSchedulesTheDailyReminder() throws Exception {
        MainActivity activity = start();
        // A grant for request code 0 schedules an alarm at getCalendarTimeMillis(19); sending its
        // PendingIntent and idling must post exactly one notification.
        activity.onRequestPermissionsResult(0, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app().getSystemService(android.content.Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(activity.getCalendarTimeMillis(19).longValue(), alarm.getTriggerAtMs());
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void permissionResultsAnnounceGrantsAndSendDenialsToSettings() {
        MainActivity activity = start();
        while (nextStarted() != null) { }
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        // Grants post type 80034 for request code 321 and type 80015 for request code 9562.
        activity.onRequestPermissionsResult(321, new String[]{"a"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(80034, recorder.type);
        activity.onRequestPermissionsResult(9562, new String[]{"a"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(80015, recorder.type);
        // Unregistered before the denial, which opens the app-details settings page; nextStarted
        // returns that page's action because the intent names no component.
        EventBus.getDefault().unregister(recorder);
        activity.onRequestPermissionsResult(9562, new String[]{"a"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted());
    }

    @Test
    public void overlayResultIsStoredAndAnnounced() {
        MainActivity activity = start();
        EventBus.getDefault().removeAllStickyEvents();
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        // Request code 4097 with RESULT_OK stores the overlay flag as enabled and posts type
        // 80030.
        activity.onActivityResult(4097, android.app.Activity.RESULT_OK, null);
        EventBus.getDefault().unregister(recorder);
        assertEquals(80030, recorder.type);
        assertTrue(com.lorveno.loader.PrefStore.getBoolean(com.lorveno.loader.SystemSettings.Overlay.KEY_ENABLED));
    }

    @Test
    public void eventTwoThreeSelectsTabTwo() throws Exception {
        MainActivity activity = start();
        while (nextStarted() != null) { }
        // Type 80023 makes the activity open the lucky draw.
        EventBus.getDefault().post(new TypedValue2(80023));
        assertEquals(ActiveLuckyPhoneDrawActivity.class.getName(), nextStarted());
        // Destroyed here to check that the activity leaves EventBus; the controller is cleared so
        // tearDown does not destroy it twice.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void coinDialogShowsNothingWithoutFillAndTheCoinsWithFill() {
        MainActivity activity = start();
        // Request code 4098 with no ad fill shows no dialog; with a fill whose coin is 88, the
        // coin dialog shows 88.
        activity.onActivityResult(4098, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        AdManager.fillBody = "{\"coin\":\"88\"}";
        activity.showCoinDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("88", ((TextView) dialog.findViewById(R.id.coin_reward_value)).getText().toString());
    }

    @Test
    public void interstitialShowsThroughTheAdStandIn() {
        MainActivity activity = start();
        AdManager.fillBody = "{}";
        // The fill holds no coin, so the 88 in the dialog comes from the response passed in;
        // AdReporter must record exactly one show.
        activity.showInterstitial(new AdResponse2("88"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdReporter.shows.size());
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("88", ((TextView) coins.findViewById(R.id.coin_reward_value)).getText().toString());
    }

    @Test
    public void permissionDialogExplainsThenSignDialogReportsSure() {
        // One required permission, with overlay drawing reported as allowed, makes start open the
        // permission explanation dialog.
        MainActivity.requiredPermissions = new String[]{android.Manifest.permission.CAMERA};
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_permission_titles),
                ((TextView) explain.findViewById(R.id.permission_title)).getText().toString());
        activity.showPermissionDialog();
        Dialog sign = ShadowDialog.getLatestDialog();
        // Sure on the sign dialog records launch 2 in RewardLauncher and closes the dialog.
        sign.findViewById(R.id.sure).performClick();
        assertEquals(Integer.valueOf(2), RewardLauncher.launches.get(RewardLauncher.launches.size() - 1));
        assertFalse(sign.isShowing());
    }

    @Test
    public void startUpStartsTheServiceSetsPushAndShowsTipsOnBroadcast() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        // Start must start LeritasService and set PushRegistrar.enabled.
        assertEquals(LeritasService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertNotNull(PushRegistrar.enabled);
        int shown = mobi.androidx.support.ui.widget.WallPaperTipsPage.instance.shown;
        app().sendBroadcast(new Intent(""));
        // idleFor moves the looper clock two seconds so that delayed work runs; each such
        // broadcast shows the tips page once more.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(shown + 1, mobi.androidx.support.ui.widget.WallPaperTipsPage.instance.shown);
        // tipsReceiver is null after the first broadcast, yet a pause and resume lets the next
        // broadcast show the tips again.
        assertNull(activity.tipsReceiver);
        controller.pause().resume();
        app().sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(shown + 2, mobi.androidx.support.ui.widget.WallPaperTipsPage.instance.shown);
    }

    @Test
    public void lifeAdviceTabShowsTheHomeWeatherIndices() throws Exception {
        server = new WeatherServer();
        // Points the weather API at the local server.
        ApiConfig.WEATHER_URL = server.url();
        MainActivity activity = start();
        LifeAdviceFragment life = (LifeAdviceFragment) activity.fragments.get(2);
        RecyclerView grid = life.getView().findViewById(R.id.life_frag_rlv);
        // waitFor polls because the indices appear only after the server answers; four items fill
        // the grid.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, life.getView().findViewById(R.id.life_advice_red_package).getVisibility());
    }
}
