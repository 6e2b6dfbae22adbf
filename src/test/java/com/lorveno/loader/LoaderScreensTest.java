/*
 * Robolectric tests for the loader package's dialogs, countdown timer, permission helper,
 * downloader, adapters, grid decoration, battery and schedule settings, and broadcast dispatcher.
 * Tests share a per-instance bare activity and static state: preferences, the event tracker, the
 * ad fill body and the receiver registry. tearDown resets the fill body and the registry, so a
 * filled ad or registered listener cannot leak into later tests. Timed behaviour is checked by
 * advancing the main looper's clock with idle(). Downloads from the local stub server are awaited
 * with idling plus real sleeps.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.useful.weather.R;
import com.lorveno.stub.WeatherServer;
import com.mobiui.coin.view.SignProgressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoaderScreensTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so static values set inside a test never outlive it.
        AdManager.fillBody = null;
        AdBroadcastRegistry.INSTANCE.getReceivers().clear();
    }

    /**
     * Moves the main looper's clock forward by the given milliseconds and runs every task that
     * falls due, so timers fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void signDialogShowsDaysCoinsProgressAndCallsItsListener() {
        // Preset sign-in state: three days, a stored last-sign date and the rewarded flag. The
        // dialog is expected to render 3 days, today's coin text and progress day 3 from it.
        PrefStore.put(SignRecord.KEY_DAYS, 3);
        PrefStore.put(SignRecord.KEY_DATE, "2000-01-01");
        PrefStore.put(SignRecord.KEY_REWARDED, true);
        final List<String> calls = new ArrayList<>();
        SignDialog dialog = new SignDialog(activity, new SignDialog.SignDialogListener() {
            public void onCancel() { calls.add("cancel"); }
            public void onRemindChanged(boolean on) { calls.add("remind " + on); }
            public void onSure() { calls.add("sure"); }
        });
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sure).getVisibility());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.sign_day)).getText().toString());
        assertEquals("0.1", ((TextView) dialog.findViewById(R.id.coin_today)).getText().toString());
        assertEquals(3, ((SignProgressView) dialog.findViewById(R.id.sign_view)).currentDay);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.radiogroup).getVisibility());
        ((android.widget.Switch) dialog.findViewById(R.id.radioButton1)).setChecked(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.radiogroup).getVisibility());
        dialog.findViewById(R.id.sure).performClick();
        dialog.findViewById(R.id.cancle).performClick();
        // The sure and cancel clicks reach the listener in click order. The close icon instead
        // dismisses the dialog and adds exactly one tracker event.
        assertEquals(Arrays.asList("remind true", "sure", "cancel"), calls);
        int events = EventTracker.events.size();
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(events + 1, EventTracker.events.size());
    }

    @Test
    public void countDownTicksThenShowsClose() {
        CountDownDialog dialog = CountDownDialog.create(activity);
        // Checked at 2000, 3300 and 4600 ms after creation. The text reads 2, then 1, then the
        // countdown row is gone and the close button shows. With no ad fill the ad container stays
        // hidden.
        idle(2000);
        assertEquals("2", dialog.countDownText.getText().toString());
        idle(1300);
        assertEquals("1", dialog.countDownText.getText().toString());
        idle(1300);
        assertEquals(View.GONE, dialog.countDownRoot.getVisibility());
        assertEquals(View.VISIBLE, dialog.closeButton.getVisibility());
        assertEquals(View.GONE, dialog.adContainer.getVisibility());
        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void countDownShowsFilledAdsAndAgainCallsBack() {
        // A non-null static fill body makes ad loading succeed. After 10 ms the container is
        // visible with two children, and tearDown clears the body.
        AdManager.fillBody = "ad";
        CountDownDialog dialog = CountDownDialog.create(activity);
        idle(10);
        assertEquals(View.VISIBLE, dialog.adContainer.getVisibility());
        assertEquals(2, dialog.adContainer.getChildCount());
        final boolean[] again = {false};
        // The listener is assigned after creation, so the again button must read the field at
        // click time.
        dialog.listener = () -> again[0] = true;
        dialog.findViewById(R.id.voice_dialog_lucky_cat_again_btn).performClick();
        assertTrue(again[0]);
    }

    @Test
    public void downloadGuideShowsAtMostOnceADay() {
        // Marks the flag stored under the current-time key. With it set, showIfNeeded must create
        // no dialog, which a null latest dialog confirms.
        PrefStore.putBoolean(DateFormats.currentTime(), true);
        DownloadGuideDialog.showIfNeeded(activity, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notificationCloseTogglesReasonsAndConfirms() {
        NotificationCloseDialog dialog = new NotificationCloseDialog(activity);
        final Object[] result = new Object[3];
        dialog.setListener((isReason, options, message) -> {
            result[0] = isReason;
            result[1] = new ArrayList<>(options);
            result[2] = message;
        });
        dialog.show();
        dialog.findViewById(R.id.msg_layout_2).performClick();
        // Option 4 is clicked twice, which toggles it back off, so only option 2's value reaches
        // the listener and its icon shows the selected drawable.
        dialog.findViewById(R.id.msg_layout_4).performClick();
        dialog.findViewById(R.id.msg_layout_4).performClick();
        // The surrounding spaces must be trimmed before the message is passed on.
        dialog.editText.setText(" too many ");
        dialog.findViewById(R.id.disable_tv).performClick();
        assertEquals(true, result[0]);
        assertEquals(Arrays.asList("Ww=="), result[1]);
        assertEquals("too many", result[2]);
        assertEquals(R.drawable.ic_language_select_yes, shadowOf(dialog.msgIcon2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dialogHelperShowsTheTipAndConfirms() {
        final boolean[] ok = {false};
        // showBackTip returns the shown dialog, and its finish button runs the confirm callback.
        // With 0 as its second argument, show must return null.
        Dialog dialog = DialogHelper.showBackTip(activity, R.drawable.ic_cry, "leave?", () -> ok[0] = true, null);
        assertEquals("leave?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_finish).performClick();
        assertTrue(ok[0]);
        assertNull(DialogHelper.show(activity, 0, R.drawable.ic_cry, "leave?", null, null));
    }

    @Test
    public void countDownStartedTwiceTicksOnceEachInterval() {
        final List<Long> ticks = new ArrayList<>();
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            public void onTick(long left) { ticks.add(left); }
            public void onFinish() { ticks.add(0L); }
        };
        // A second start must not double the schedule. Over 10 s of idle, each tick from 5000 down
        // to 1000 in 1000 ms steps, and the finish recorded as 0, must appear exactly once.
        timer.start();
        timer.start();
        idle(10000);
        assertEquals(Arrays.asList(5000L, 4000L, 3000L, 2000L, 1000L, 0L), ticks);
    }

    @Test
    public void permissionRequestCompletesAfterRationaleOrRepeatedDenial() {
        String camera = android.Manifest.permission.CAMERA;
        // With the rationale flag set for the camera permission, a request must complete
        // synchronously whether the last argument is false or true. The counter checks one
        // completion per call.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        final int[] completed = {0};
        PermissionRequester.getInstance().requestPermissions(activity, new String[]{camera}, () -> completed[0]++, false);
        assertEquals(1, completed[0]);
        PermissionRequester.getInstance().requestPermissions(activity, new String[]{camera}, () -> completed[0]++, true);
        assertEquals(2, completed[0]);
    }

    /**
     * Tags each callback with the given name, producing "name failed", "name progress" or "name
     * saved", so interleaved downloads can be told apart in one list.
     */
    private static FileDownloader.DownloadListener recorder(final String name, final List<String> calls) {
        return new FileDownloader.DownloadListener() {
            public void onDownloadFailed() { calls.add(name + " failed"); }
            public void onDownloading(int progress) { calls.add(name + " " + progress); }
            public void onDownloadSuccess(String path) { calls.add(name + " saved"); }
        };
    }

    @Test
    public void eachDownloadTellsItsOwnListenerOfItsFailure() throws Exception {
        WeatherServer server = new WeatherServer();
        FileDownloader downloader = new FileDownloader();
        List<String> calls = new ArrayList<>();
        String dir = activity.getCacheDir().getPath();
        // Both downloads share one downloader and run concurrently, and each failure must reach
        // its own listener rather than the other's.
        downloader.download(activity, server.url() + "Nowhere", dir, recorder("missing", calls));
        // the file name is cut at a hidden (empty) separator, which fails once the body arrives
        downloader.download(activity, server.url(), dir, recorder("weather", calls));
        // Waits up to 100 rounds of idling and a 20 ms sleep for both callbacks. Completion order
        // varies, so the list is sorted before comparing.
        for (int i = 0; i < 100 && calls.size() < 2; i++) {
            idle(20);
            Thread.sleep(20);
        }
        server.stop();
        Collections.sort(calls);
        assertEquals(Arrays.asList("missing failed", "weather failed"), calls);
    }

    @Test
    public void filesSortBySizeWithOrWithoutAMimeType() {
        // Sizes are inserted out of order and one item has a null mime type. Natural ordering must
        // still give ascending size.
        long[] sizes = {3, 5, 1};
        List<FileItem> items = new ArrayList<>();
        for (long size : sizes) {
            FileItem item = new FileItem();
            item.setSize(size);
            item.setMimeType(size == 5 ? null : "video/mp4");
            items.add(item);
        }
        Collections.sort(items);
        assertEquals(Arrays.asList(1L, 3L, 5L), Arrays.asList(items.get(0).getSize(), items.get(1).getSize(), items.get(2).getSize()));
    }

    @Test
    public void iconListAndGridSpacingPerColumn() {
        FrameLayout parent = new FrameLayout(activity);
        ImageListAdapter adapter = new ImageListAdapter();
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        adapter.setItems(new ArrayList<>(Arrays.asList(new IconItem(icon), new IconItem(icon))));
        // createViewHolder and bindViewHolder are the adapter's public entry points, so binding
        // position 1 runs without a RecyclerView.
        ImageListAdapter.IconViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(icon, ((ImageView) holder.itemView.findViewById(R.id.image_virus_icon)).getDrawable());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        int dp4 = DensityUtil.dpToPx(activity, 4), dp8 = DensityUtil.dpToPx(activity, 8);
        // Expected left and right offsets for a 3-column grid: outer edges get 8 dp and inner
        // edges 4 dp. So the first column is (8,4), the middle (4,4) and the last (4,8), and every
        // top is 5 dp.
        int[][] expected = {{dp8, dp4}, {dp4, dp4}, {dp4, dp8}};
        for (int position = 0; position < 3; position++) {
            View child = new View(activity);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(10, 10);
            child.setLayoutParams(params);
            RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(child) { };
            // Positions 3 to 5 fill the second row of three and must get the same per-column
            // offsets. The position and holder are injected because no adapter or layout pass sets
            // them.
            setPosition(vh, position + 3);
            setHolder(params, vh);
            Rect out = new Rect();
            decoration.getItemOffsets(out, child, list, new RecyclerView.State());
            assertEquals(expected[position][0], out.left);
            assertEquals(expected[position][1], out.right);
            assertEquals(DensityUtil.dpToPx(activity, 5), out.top);
        }
    }

    /**
     * Writes the holder's private position field by reflection, so position queries on this holder
     * return the given value. A missing field turns into an AssertionError.
     */
    private static void setPosition(RecyclerView.ViewHolder holder, int position) {
        try {
            java.lang.reflect.Field f = RecyclerView.ViewHolder.class.getDeclaredField("mPosition");
            f.setAccessible(true);
            f.setInt(holder, position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Links the child's layout params to the holder, which is how RecyclerView finds the holder
     * for a child view.
     */
    private static void setHolder(RecyclerView.LayoutParams params, RecyclerView.ViewHolder holder) {
        try {
            java.lang.reflect.Field f = RecyclerView.LayoutParams.class.getDeclaredField("mViewHolder");
            f.setAccessible(true);
            f.set(params, holder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void batteryReceiverSavesTheSampleAndCountsWarningsPerDay() {
        Context app = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays available to later registerReceiver calls, so currentSample can
        // read battery state without a live receiver.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 40));
        BatteryDrainReceiver receiver = new BatteryDrainReceiver();
        BatteryDrainReceiver.BatterySample current = receiver.currentSample();
        assertEquals(100, current.batteryLevel);
        assertFalse(current.charging);
        receiver.saveSample();
        // The saved charging flag is read back from preferences and must equal the sample's.
        assertTrue(PrefStore.getBoolean("", true) == current.charging);
        receiver.incrementDrainCount();
        assertTrue(receiver.getDailyCount() > 0);
    }

    @Test
    public void scheduleKeepsItsDelayForThePowerSaverIntervalOnly() throws Exception {
        // The saver settings are a shared singleton, so the interval is saved here and restored
        // before the final assertion can fail.
        SaverConfig.BatterySaver saver = SaverConfig.getInstance().getInterval().getBatterySaver();
        long interval = saver.saverInterval;
        saver.saverInterval = 500;
        ScheduleConfig config = new ScheduleConfig();
        config.requests = 5;
        // With 5 requests, and again with 11 requests and a limit of 1000000, the time parts are
        // [0, 20]. After the 600 ms sleep the second part must drop below 10.
        assertEquals(Arrays.asList(0, 20), config.getTimeParts());
        config.requests = 11;
        config.limit = 1000000;
        assertEquals(Arrays.asList(0, 20), config.getTimeParts());
        Thread.sleep(600);
        int seconds = config.getTimeParts().get(1);
        saver.saverInterval = interval;
        assertTrue(seconds < 10);
    }

    @Test
    public void dialogBuilderShowsOnlyWhenFilledAndOpensBattery() {
        // A builder with nothing set refuses to show. Once title, message and positive button are
        // set, show returns true.
        assertFalse(DialogBuilder.create().show());
        DialogBuilder builder = DialogBuilder.create();
        builder.setTitle(R.string.battery_draining_fast);
        builder.setMessage(RuntimeEnvironment.getApplication().getString(R.string.battery_drain, 30, 10));
        builder.setPositiveButton(R.string.alert_overall_lower_power_optimize);
        final boolean[] positive = {false};
        builder.setListener(new DialogBuilder.DialogListener() {
            public void onPositive() { positive[0] = true; }
            public void onNegative() { }
        });
        assertTrue(builder.show());
        builder.dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The click goes through the dialog, and 10 ms of idle lets any posted callback run before
        // onPositive is checked.
        idle(10);
        assertTrue(positive[0]);
    }

    /**
     * One object implements all five listener interfaces and logs each callback, so the
     * dispatcher's routing shows up in one ordered list.
     */
    public static class Listener implements ScreenStateListener, ScreenOnListener, UserPresentListener,
            HomeClickListener, CustomActionListener {
        public final List<String> calls = new ArrayList<>();

        public void screenOff(Context context) { calls.add("off"); }
        public void screenOn(Context context) { calls.add("on"); }
        public boolean onUserPresent(Context context, boolean consumed) { calls.add("present"); return true; }
        public void onHomeClick(Context context) { calls.add("home"); }
        public String[] getCustomActionLabels() { return new String[]{"refresh"}; }
        public boolean onReceiveAction(String action, boolean consumed) { calls.add(action); return true; }
    }

    @Test
    public void dispatcherHandsBroadcastsToTheirListeners() {
        Listener listener = new Listener();
        LinkedHashMap<String, EventListener2> byName = new LinkedHashMap<>();
        byName.put("test", listener);
        // Registers the map under the key the first dispatch uses; tearDown clears the registry
        // again.
        AdBroadcastRegistry.INSTANCE.getReceivers().put("", byName);
        BroadcastDispatcher dispatcher = BroadcastDispatcher.INSTANCE;
        // Only the first dispatch matches a registered key and must yield "off". The "other"
        // action has no receivers, and the direct calls then add on, present, home and the custom
        // label in that order.
        dispatcher.dispatch(activity, "", new Intent(""));
        dispatcher.dispatch(activity, "other", new Intent("other"));
        dispatcher.dispatchScreenOn(activity, byName.values());
        dispatcher.dispatchUserPresent(activity, byName.values());
        dispatcher.dispatchHomeClick(activity, byName.values(), new Intent().putExtra("", ""));
        dispatcher.dispatchCustomAction(activity, byName.values(), new Intent().putExtra("", "refresh"));
        assertEquals(Arrays.asList("off", "on", "present", "home", "refresh"), listener.calls);
    }
}
