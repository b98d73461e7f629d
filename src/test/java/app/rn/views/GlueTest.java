/*
 * Checks small pieces of UI glue on the main looper and choreographer. StatusBarRunnable sets the
 * status bar appearance, through WindowInsetsController in mode 0 or the decor view's flag in mode
 * 1. Two view groups put off requested layouts to the next frame. FrameCallbackAdapter swaps the
 * timer manager's idle runnable on every frame. DispatchAdapter turns a display's refresh rate
 * into the vsync timing of a FrameTimer. nextFrames advances the main looper's clock so that frame
 * callbacks run.
 */
package app.rn.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import U4.FrameTimer;
import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.JavaTimerManager.IdleCallbackRunnable;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Moves the paused main looper's clock forward 50 ms, running the tasks and frame callbacks due
   * in that time.
   */
  private static void nextFrames() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  @Test
  public void statusBarIsLightOnlyForTheDarkTheme() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    WindowInsetsController insets = activity.getWindow().getInsetsController();
    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    // In mode 0, "dark" turns on the light status bar appearance and "light" turns it off.
    new StatusBarRunnable(activity, "dark", 0).run();
    assertEquals(light, insets.getSystemBarsAppearance() & light);
    new StatusBarRunnable(activity, "light", 0).run();
    assertEquals(0, insets.getSystemBarsAppearance() & light);
    new StatusBarRunnable(activity, "dark-content", 1).run();
    View decor = activity.getWindow().getDecorView();
    assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Test
  public void layoutRequestsAreLaidOutOnTheNextFrame() {
    ScrollViewGroup scroll = new ScrollViewGroup(context);
    PanelViewGroup pager = new PanelViewGroup(context);
    scroll.layout(0, 0, 100, 50);
    pager.layout(0, 0, 100, 50);
    scroll.requestLayout();
    pager.requestLayout();
    // requestLayout only marks the layout as pending; nothing is laid out until a frame runs.
    assertTrue(scroll.layoutPending && pager.layoutPending);
    nextFrames();
    // After the frame, the pending flags are cleared and neither view still has a layout
    // requested.
    assertFalse(scroll.layoutPending || pager.layoutPending || scroll.isLayoutRequested() || pager.isLayoutRequested());
    // The pager is measured to its earlier 100 × 50 bounds; the scroll view may measure narrower,
    // but its right edge stays at 100.
    assertEquals(100, pager.getMeasuredWidth());
    assertEquals(50, pager.getMeasuredHeight());
    assertTrue(scroll.getMeasuredWidth() <= 100);
    assertEquals(100, scroll.getRight());
  }

  @Test
  public void timerFramesReplaceTheTaskAndRegisterAgainUntilStopped() {
    // Frames come every 16 ms of the looper's clock, else a callback that registers again never lets time pass.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    JavaTimerManager timers = new JavaTimerManager(new ReactApplicationContext(context));
    IdleCallbackRunnable previous = new IdleCallbackRunnable(timers, 0);
    timers.currentIdleCallbackRunnable = previous;
    // doFrame must cancel the idle runnable already in place and post a new one that carries frame
    // time 5.
    new FrameCallbackAdapter(2, timers).doFrame(5);
    IdleCallbackRunnable posted = timers.currentIdleCallbackRunnable;
    assertTrue(previous.cancelled);
    assertEquals(5, posted.frameTimeNanos);
    // Work is now waiting on the main looper.
    assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    nextFrames();
    // Later frames replace the runnable again and cancel the old one, so the callback registers
    // itself again on every frame.
    assertNotSame(posted, timers.currentIdleCallbackRunnable);
    assertTrue(posted.cancelled);
    // Once paused, at most one more replacement happens; after that the runnable stays the same
    // and is not cancelled.
    timers.isPaused.set(true);
    nextFrames();
    IdleCallbackRunnable last = timers.currentIdleCallbackRunnable;
    nextFrames();
    assertSame(last, timers.currentIdleCallbackRunnable);
    assertFalse(last.cancelled);
  }

  @Test
  public void displayTimingFromTheRefreshRate() {
    FrameTimer timer = new FrameTimer();
    DispatchAdapter adapter = new DispatchAdapter(0, timer);
    // The default display's 60 Hz gives 1,000,000,000 / 60 = 16,666,666 ns; the offset 13,333,332
    // is four fifths of that, rounded down.
    adapter.onDisplayChanged(context.getSystemService(DisplayManager.class).getDisplay(0));
    assertEquals(16666666L, timer.vsyncDurationNs);
    assertEquals(13333332L, timer.vsyncOffsetNs);
    // A null display sets both fields to Long.MIN_VALUE + 1.
    adapter.onDisplayChanged(null);
    assertEquals(-9223372036854775807L, timer.vsyncDurationNs);
    assertEquals(-9223372036854775807L, timer.vsyncOffsetNs);
  }
}
