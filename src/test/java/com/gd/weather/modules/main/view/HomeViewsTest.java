/*
 * Robolectric tests, in native graphics mode so bitmaps hold real pixels, for custom home-screen
 * views: a clean card built from attributes, a typing text view, a particle view and a draggable
 * magnifier. Each test builds its view on the per-instance bare activity. It drives the view with
 * clicks, main-looper idling, clock jumps or synthetic touches, then checks exposed fields.
 * Background work is awaited by alternating looper idling with short real sleeps under an
 * iteration cap.
 */
package com.gd.weather.modules.main.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentalix.otk.fuct.view.PrintTextView;
import com.gd.useful.weather.R;
import com.gd.weather.modules.main.fragment.NewMainFragment;
import com.gd.weather.modules.screenshot.MagnifierView;
import com.gd.weather.modules.shortvideo.ShortVideoCleanAct;
import com.lorveno.loader.EventTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Attributes that inflation would supply. Type 3 makes the third item row visible and the
     * fourth gone, the title fills the title text, and the icon becomes its left compound
     * drawable.
     */
    private AttributeSet cleanAttrs(int type) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cleanType, String.valueOf(type))
                .addAttribute(R.attr.cleanTitle, "Clean card")
                .addAttribute(R.attr.cleanIcon, "@drawable/ic_cry")
                .build();
    }

    /**
     * Pops the intent the activity's shadow recorded most recently and returns its target class
     * name.
     */
    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cleanCardShowsItsTypeAndOpensItsScreen() throws Exception {
        MainItemCleans card = new MainItemCleans(activity, cleanAttrs(3));
        // Called by hand because the card is constructed in code, so no inflation triggers it.
        card.onFinishInflate();
        assertEquals("Clean card", card.titleText.getText().toString());
        assertNotNull(card.titleText.getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, card.item3Layout.getVisibility());
        assertEquals(View.GONE, card.item4Layout.getVisibility());
        assertTrue(card.findViewById(R.id.lott_view) instanceof LottieAnimationView);
        card.setItem1Size("12 MB");
        assertEquals("12 MB", card.item1Size.getText().toString());

        int events = EventTracker.events.size();
        // The clock is moved ahead before the first click. The second click follows with no
        // further clock change and must start no activity.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 1000);
        card.performClick();
        assertEquals(ShortVideoCleanAct.class.getName(), nextStarted());
        assertTrue(NewMainFragment.fromCleanPage);
        assertEquals(events + 1, EventTracker.events.size());
        card.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A real 8x8 PNG on disk lets setImg1 load from a file path.
        File png = File.createTempFile("icon", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.setContentView(card);
        card.setImg1(png.getAbsolutePath());
        // Loading finishes asynchronously. This polls up to 100 rounds, idling the main looper to
        // deliver results and sleeping 20 ms, before asserting.
        for (int i = 0; i < 100 && card.item1Image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(card.item1Image.getDrawable());
    }

    @Test
    public void printTextViewPrintsOneMoreCharacterEachDelay() {
        PrintTextView view = new PrintTextView(activity);
        activity.setContentView(view);
        view.setPrintText("abc");
        // Nothing shows right after setPrintText. Each idleFor of one delay adds one character, so
        // "abc" needs three steps.
        assertEquals("", view.getText().toString());
        for (String printed : new String[]{"a", "ab", "abc"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.delay));
            assertEquals(printed, view.getText().toString());
        }
    }

    @Test
    public void particlesSpawnShrinkAndStayBounded() throws Exception {
        MainParticleView view = new MainParticleView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isAttachedToWindow());
        // Records the peak particle count over 40 rounds. Each round jumps the wall clock 200 ms
        // and sleeps 10 ms, so work the main looper does not run can progress.
        int most = 0;
        for (int i = 0; i < 40; i++) {
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 200);
            Thread.sleep(10);
            most = Math.max(most, view.particles.size());
        }
        assertTrue(view.lastSpawnTime > 0);
        // Staying under 30 across the run shows particles do not pile up without bound.
        assertTrue(most < 30);
        // Detach, wait and reattach; lastSpawnTime must change afterwards, so spawning resumes on
        // reattach.
        root.removeView(view);
        Thread.sleep(50);
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        long spawned = view.lastSpawnTime;
        for (int i = 0; i < 50 && view.lastSpawnTime == spawned; i++) Thread.sleep(10);
        assertNotEquals(spawned, view.lastSpawnTime);
        root.removeView(view);
        Thread.sleep(50);
        // While detached, the list is replaced by one known particle so the draw is deterministic,
        // and the pixel at (100,100) must then be red.
        view.particles.clear();
        view.particles.add(MainParticleView.Particle.obtain(40, 200, 200, 100, 100, 0xffff0000));
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(0xffff0000, bitmap.getPixel(100, 100));
    }

    @Test
    public void magnifierDragsAndReleases() {
        MagnifierView lens = new MagnifierView(activity, null);
        final List<String> calls = new ArrayList<>();
        lens.setListener(new MagnifierView.MagnifierListener() {
            public void onDrag() { calls.add("drag"); }
            public void onRelease() { calls.add("release"); }
        });
        // Down at (10,10) then move to (40,25) moves the view by the finger delta, 30 and 15, from
        // its start at 0. All events share one timestamp.
        long t = SystemClock.uptimeMillis();
        lens.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        lens.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 25, 0));
        lens.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 25, 0));
        assertEquals(30f, lens.getX(), 0.01);
        assertEquals(15f, lens.getY(), 0.01);
        assertEquals(List.of("drag", "release"), calls);
        // Only a non-zero scale is asserted, not its exact value.
        lens.setScale(2);
        assertNotEquals(0f, lens.getScale());
    }
}
