/*
 * Choreographer frame callback that does one of two jobs, chosen by kind. Kinds 0 and 1 force a
 * layout pass on a scroll view group or a panel group. Each clears the group's layoutPending flag,
 * then measures and lays it out at its current bounds. Any other kind drives a JavaTimerManager
 * idle loop on each frame while the manager is not paused or is running tasks. Each such frame
 * cancels the previous idle runnable, queues a new one carrying the frame time on the JS queue
 * thread, and re-posts this callback for the next IDLE_EVENT frame.
 */
package app.rn.views;

import android.view.Choreographer;
import android.view.View;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.JavaTimerManager.IdleCallbackRunnable;
import com.facebook.react.modules.core.ReactChoreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    /**
     * 0 means a ScrollViewGroup target, 1 a PanelViewGroup, and anything else a JavaTimerManager.
     */
    public final int kind;
    public final Object target;

    public FrameCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ScrollViewGroup reactHorizontalScrollView = (ScrollViewGroup) this.target;
                reactHorizontalScrollView.layoutPending = false;
                // AT_MOST lets children be smaller than the current size.
                reactHorizontalScrollView.measure(View.MeasureSpec.makeMeasureSpec(reactHorizontalScrollView.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(reactHorizontalScrollView.getHeight(), View.MeasureSpec.AT_MOST));
                // Laying out at the existing left, top, right and bottom keeps the group in place
                // while its children are laid out again.
                reactHorizontalScrollView.layout(reactHorizontalScrollView.getLeft(), reactHorizontalScrollView.getTop(), reactHorizontalScrollView.getRight(), reactHorizontalScrollView.getBottom());
                return;
            case 1:
                PanelViewGroup reactViewPager = (PanelViewGroup) this.target;
                reactViewPager.layoutPending = false;
                // EXACTLY pins the pager to its current size.
                reactViewPager.measure(View.MeasureSpec.makeMeasureSpec(reactViewPager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(reactViewPager.getHeight(), View.MeasureSpec.EXACTLY));
                reactViewPager.layout(reactViewPager.getLeft(), reactViewPager.getTop(), reactViewPager.getRight(), reactViewPager.getBottom());
                return;
            default:
                // Runs only when not paused or while running tasks. Otherwise it returns without posting a
                // task or re-registering, so the frame chain stops.
                if (!((JavaTimerManager) this.target).isPaused.get() || ((JavaTimerManager) this.target).isRunningTasks.get()) {
                    // The old runnable is marked cancelled before being replaced, so only the
                    // newest one is held as current.
                    IdleCallbackRunnable frameTask = ((JavaTimerManager) this.target).currentIdleCallbackRunnable;
                    if (frameTask != null) {
                        frameTask.cancelled = true;
                    }
                    JavaTimerManager javaTimerManager = (JavaTimerManager) this.target;
                    IdleCallbackRunnable frame = new IdleCallbackRunnable(javaTimerManager, frameTimeNanos);
                    javaTimerManager.currentIdleCallbackRunnable = frame;
                    javaTimerManager.reactApplicationContext.runOnJSQueueThread(frame);
                    // Re-posting this same instance keeps the loop going one frame at a time.
                    javaTimerManager.reactChoreographer.postFrameCallback(ReactChoreographer.CallbackType.IDLE_EVENT, this);
                    return;
                }
                return;
        }
    }
}
