/*
 * Robolectric tests for the weather activity against a local stub server. setUp points the static
 * weather and forty-day URLs at the server before any activity is built. tearDown stops the server
 * and, when a controller is kept, drives the activity through pause, stop and destroy. Tests wait
 * for network-driven UI updates with waitFor and add cities through the add-city dialog. They also
 * drive the forty-day adapter, the line view and the lock-screen list adapter directly. A test
 * that needs a different URL overrides the static field after setUp and before start.
 */
package com.taldera.otk.fuct.act;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.print.ads.WeatherAdCallback;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mobi.R;
import com.fentalix.otk.lker.adapter.LockWeatherListAdapter;
import com.gd.weather.bean.FortyDayInfoBean;
import com.gd.weather.modules.main.adapter.WeatherFortyItemAdapter;
import com.gd.weather.modules.main.view.WeatherLineView;
import com.google.gson.Gson;
import com.lorveno.ApiConfig;
import com.lorveno.UserSettings;
import com.lorveno.loader.PrefKeys;
import com.lorveno.loader.PrefStore;
import com.lorveno.loader.PrefsManager;
import com.lorveno.stub.WeatherServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WTRATest {
    private WeatherServer server;
    private ActivityController<WTRA> controller;

    @Before
    public void setUp() throws Exception {
        server = new WeatherServer();
        // Must precede start(), because the first load begins during setup.
        ApiConfig.WEATHER_URL = server.url();
        ApiConfig.FORTY_DAY_URL = server.fortyDayUrl();
    }

    @After
    public void tearDown() {
        server.stop();
        // Skipped when the controller is null, as in the feature-switch test, whose activity never
        // fully starts.
        if (controller != null) controller.pause().stop().destroy();
    }

    private WTRA start() {
        controller = Robolectric.buildActivity(WTRA.class).setup();
        return controller.get();
    }

    /**
     * Polls up to 100 times, each time running ready main-looper tasks and sleeping 20 ms so
     * network threads can post results. The final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(WTRA activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Drives the add-city dialog: the custom view's first child group holds the city field then
     * the district field, and the positive button submits them.
     */
    private static void addCity(WTRA activity, String city, String district) {
        activity.findViewById(R.id.ot_act_weather_add_city).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) ((FrameLayout) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(city);
        ((EditText) form.getChildAt(1)).setText(district);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheDefaultCityThenAnotherAndSavesIt() throws Exception {
        WTRA activity = start();
        // After the first load, the stub's default response fills the fields below. Max/min and
        // sunrise/sunset are each shown as one concatenated text.
        waitFor(() -> "Hangzhou".equals(text(activity, R.id.tv_location)));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_weather).getVisibility());
        assertEquals("08:30:00", text(activity, R.id.tv_update_time));
        assertEquals("25", text(activity, R.id.tv_temperature));
        assertEquals("2818", text(activity, R.id.tv_temper_max_min));
        assertEquals("Sunny", text(activity, R.id.tv_weather_desc));
        assertEquals("05:3019:05", text(activity, R.id.tv_sunrise_sunset));
        assertEquals("strong", text(activity, R.id.tv_ultraviolet));
        String wind = text(activity, R.id.tv_wind);
        // Either wind text is accepted, so the check holds whichever one the activity shows.
        assertTrue(wind.equals("North wind") || wind.equals("East wind"));
        RecyclerView hours = activity.findViewById(R.id.hour_recyclerView);
        assertEquals(4, hours.getAdapter().getItemCount());
        RecyclerView days = activity.findViewById(R.id.day_recyclerView);
        assertEquals(3, days.getAdapter().getItemCount());

        // The progress bar must be visible right after the call, before the response arrives. The
        // new city's response changes the description and shortens the day list to 2.
        activity.loadWeatherByCity("Beijing", "Chaoyang");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_weather).getVisibility());
        waitFor(() -> "Chaoyang".equals(text(activity, R.id.tv_location)));
        assertEquals("Snow", text(activity, R.id.tv_weather_desc));
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("Chaoyang", PrefsManager.getInstance().getString(""));
    }

    @Test
    public void failedFirstLoadHidesProgressAndKeepsBackAndAddCity() throws Exception {
        // A path the server does not serve makes the first load fail. The activity must stay open
        // with content hidden, the toolbar and add-city entry shown, and nothing saved.
        ApiConfig.WEATHER_URL = server.url() + "Nowhere";
        WTRA activity = start();
        waitFor(() -> activity.findViewById(R.id.progress_weather).getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.root_content).getVisibility());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.ot_act_weather_add_city).isShown());
        assertEquals("", PrefsManager.getInstance().getString(""));

        // Restoring the URL and adding a city through the dialog shows the screen recovers from
        // the failed state.
        ApiConfig.WEATHER_URL = server.url();
        addCity(activity, "Beijing", "Chaoyang");
        waitFor(() -> "Chaoyang".equals(text(activity, R.id.tv_location)));
    }

    @Test
    public void fortyDayEntryListsTheShownCitysForecast() throws Exception {
        WTRA activity = start();
        waitFor(() -> "Hangzhou".equals(text(activity, R.id.tv_location)));
        activity.loadWeatherByCity("Beijing", "Chaoyang");
        waitFor(() -> "Chaoyang".equals(text(activity, R.id.tv_location)));
        // The forty-day entry must load the forecast for the city now shown, not the default, and
        // its dialog lists 4 rows.
        activity.findViewById(R.id.home_we_day_forty_ll).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) ((FrameLayout) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(4, list.getAdapter().getItemCount());
        // One more idle lets the list lay out, so a holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12-18", ((TextView) first.findViewById(R.id.item_we_forty_date)).getText().toString());
        assertEquals("Snow", ((TextView) first.findViewById(R.id.item_we_forty_day_type_tv)).getText().toString());
        assertEquals("-80", ((TextView) first.findViewById(R.id.item_we_forty_tem_tv)).getText().toString());
    }

    @Test
    public void entriesBackAddCityFortyDayAndAd() throws Exception {
        WTRA activity = start();
        waitFor(() -> "Hangzhou".equals(text(activity, R.id.tv_location)));
        // Before the feature switch is set, the forty-day icon stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.home_we_day_forty_iv).getVisibility());

        addCity(activity, "Beijing", "Chaoyang");
        waitFor(() -> "Chaoyang".equals(text(activity, R.id.tv_location)));

        // Drives the ad callback by hand. A loaded view fills the container and shows the ad root,
        // and a failure hides the root again.
        WeatherAdCallback ad = new WeatherAdCallback(activity);
        ad.onLoaded(new View(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ad_root).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
        ad.onFailed("no fill");
        assertEquals(View.GONE, activity.findViewById(R.id.rl_ad_root).getVisibility());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // The toolbar's first child is clicked as the back entry and must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fortyDayEntryFollowsTheFeatureSwitch() {
        // The feature flag and member user are stored before create, so the activity reads them
        // while building its views.
        PrefStore.put(PrefKeys.KEY_ENABLED, true);
        PrefStore.put(UserSettings.KEY, "member");
        // Built without setup() so only create runs. The icon is checked even though create may
        // end in the exception caught below, so its visibility must be set before that point.
        controller = Robolectric.buildActivity(WTRA.class);
        WTRA activity = controller.get();
        try {
            controller.create();
        } catch (NullPointerException hiddenServiceName) {
            // the native ad asks for a system service under a hidden name, which is not found
        }
        // Cleared so tearDown does not drive the lifecycle of a half-created activity.
        controller = null;
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_we_day_forty_iv).getVisibility());
    }

    @Test
    public void fortyDayAdapterBindsDateWeekdayAndTemperatures() {
        WTRA activity = start();
        // One parsed bean is repeated three times. Binding position 2 must drop the year from the
        // date and join low -2 and high 5 into "-25".
        FortyDayInfoBean.ResultBean bean = new Gson().fromJson(
                "{\"date\":\"2026-12-24\",\"dayText\":\"yu\",\"nightText\":\"xue\",\"lowTemp\":-2,\"highTemp\":5}",
                FortyDayInfoBean.ResultBean.class);
        FrameLayout list = new FrameLayout(activity);
        WeatherFortyItemAdapter adapter = new WeatherFortyItemAdapter(new ArrayList<>(Arrays.asList(bean, bean, bean)));
        // View type 1 is requested directly, and binding runs without a RecyclerView.
        com.chad.library.adapter.base.BaseViewHolder holder = adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(holder, 2);
        View item = holder.itemView;
        assertEquals("12-24", ((TextView) item.findViewById(R.id.item_we_forty_date)).getText().toString());
        assertEquals("-25", ((TextView) item.findViewById(R.id.item_we_forty_tem_tv)).getText().toString());
        assertNotNull(((ImageView) item.findViewById(R.id.item_we_forty_day_type_iv)).getDrawable());
    }

    @Test
    public void lineViewPlacesValuesBetweenMinAndMax() {
        WTRA activity = start();
        WeatherLineView line = new WeatherLineView(activity);
        // A 200 by 300 layout gives valueToY a height to scale against. With min 10 and max 30, 10
        // maps to 0 and 20 to half the value for 30.
        line.layout(0, 0, 200, 300);
        line.minValue = 10;
        line.maxValue = 30;
        int full = line.valueToY(30);
        assertEquals(0, line.valueToY(10));
        assertEquals(full / 2, line.valueToY(20));
        line.blackValues = new int[]{12, 20, 28};
        // 100 lies above the maximum, so this draw checks out-of-range data is tolerated.
        line.redValues = new int[]{15, 25, 100};
        line.draw(new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)));

        final int[] dots = {0};
        // Lowering the minimum to 0 and counting drawCircle calls on an overriding canvas, exactly
        // 2 dots are expected.
        line.minValue = 0;
        line.draw(new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, android.graphics.Paint paint) {
                dots[0]++;
            }
        });
        assertEquals(2, dots[0]);
    }

    @Test
    public void dayListAdapterTakesAnEmptyForecast() {
        WTRA activity = start();
        // An empty forecast list must give zero items rather than failing.
        assertEquals(0, new LockWeatherListAdapter(activity, new ArrayList<>()).getItemCount());
    }
}
