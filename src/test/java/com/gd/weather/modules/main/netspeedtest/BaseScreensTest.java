/*
 * Robolectric tests that run three screens through their lifecycle and check what they show,
 * record and launch. The speed-test case launches with a source extra and expects a fragment
 * argument, one tracked event, and a back press that opens the main screen. The news case checks
 * that views are bound on setup and cleared on destroy. A minimal base-activity subclass with
 * layout id 0 must fail on create.
 */
package com.gd.weather.modules.main.netspeedtest;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.common.AppConfig;
import com.gd.useful.weather.R;
import com.gd.weather.modules.main.MainActivity;
import com.gd.weather.modules.recreation.news.NewsActivity;
import com.gd.weather.mvpbase.BaseActivity;
import com.lorveno.loader.AppContextHolder;
import com.lorveno.loader.EventTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void netSpeedShowsItsPageAndBackWithSourceOpensMain() {
        // The tracker list is static and shared across tests, so only the growth from this launch
        // is asserted.
        int tracked = EventTracker.events.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetSpeedTestActivity.class)
                .putExtra(AppConfig.EXTRA_SOURCE, "notification");
        // setup() runs create, start and resume, so the fragment is attached and the launch event
        // is recorded before the lookups.
        NetSpeedTestActivity activity = Robolectric.buildActivity(NetSpeedTestActivity.class, intent).setup().get();
        NetSpeedTestFrag frag = (NetSpeedTestFrag) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_speed);
        assertEquals(2, frag.getArguments().getInt(NetSpeedTestFrag.ARG_TYPE));
        assertTrue(activity.launchedWithSource);
        assertEquals(tracked + 1, EventTracker.events.size());
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newsBindsItsViewsSetsUpTheToolbarAndUnbinds() {
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity activity = controller.get();
        assertNotNull(activity.tvTitle);
        assertNotNull(activity.fragmentNews);
        Toolbar toolbar = activity.toolbar;
        assertNotNull(toolbar.getNavigationIcon());
        assertSame(AppContextHolder.appContext, activity.getApplicationContext());
        // The toolbar reference was kept before destroy because the destroy step nulls the bound
        // field.
        controller.pause().stop().destroy();
        assertNull(activity.toolbar);
        // The toolbar's second child is clicked after unbinding and must still finish the
        // activity.
        toolbar.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    public static class NoLayoutActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return 0;
        }
    }

    @Test
    public void layoutIdZeroThrowsWithTheClassName() {
        try {
            Robolectric.buildActivity(NoLayoutActivity.class).create();
            fail();
        } catch (RuntimeException e) {
            // String.valueOf turns a null message into text, so a missing message fails the
            // assertion instead of throwing.
            assertTrue(String.valueOf(e.getMessage()).contains(NoLayoutActivity.class.getCanonicalName()));
        }
    }
}
