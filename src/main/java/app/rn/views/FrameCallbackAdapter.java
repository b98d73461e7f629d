package app.rn.views;

import android.view.Choreographer;
import android.view.View;

import com.facebook.react.modules.core.JavaTimerManager;

import N2.FrameEvent;
import N2.FrameTask;

/**
 * Frame callback whose kind picks the work. Kind 0 re-lays out a horizontal scroll view, kind 1 a
 * pager, and any other kind drives JavaTimerManager frames.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ScrollViewGroup reactHorizontalScrollView = (ScrollViewGroup) this.target;
                // The pending flag is cleared before measuring.
                reactHorizontalScrollView.layoutPending = false;
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so children may be smaller than the
                // current size.
                reactHorizontalScrollView.measure(View.MeasureSpec.makeMeasureSpec(reactHorizontalScrollView.getWidth(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(reactHorizontalScrollView.getHeight(), Integer.MIN_VALUE));
                ScrollViewGroup reactHorizontalScrollView2 = (ScrollViewGroup) this.target;
                // Lays out again at the unchanged bounds.
                reactHorizontalScrollView2.layout(reactHorizontalScrollView2.getLeft(), reactHorizontalScrollView2.getTop(), reactHorizontalScrollView2.getRight(), reactHorizontalScrollView2.getBottom());
                return;
            case 1:
                PanelViewGroup reactViewPager = (PanelViewGroup) this.target;
                reactViewPager.layoutPending = false;
                // 1073741824 is MeasureSpec.EXACTLY, which pins the pager to its current size.
                reactViewPager.measure(View.MeasureSpec.makeMeasureSpec(reactViewPager.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(reactViewPager.getHeight(), 1073741824));
                PanelViewGroup reactViewPager2 = (PanelViewGroup) this.target;
                reactViewPager2.layout(reactViewPager2.getLeft(), reactViewPager2.getTop(), reactViewPager2.getRight(), reactViewPager2.getBottom());
                return;
            default:
                // Runs only when m is false or n is true. Otherwise it returns without posting a
                // task or re-registering, so the frame chain stops.
                if (!((JavaTimerManager) this.target).m.get() || ((JavaTimerManager) this.target).n.get()) {
                    FrameTask frameTask = ((JavaTimerManager) this.target).q;
                    if (frameTask != null) {
                        // Cancels the previous frame task so only the newest one does work.
                        frameTask.cancelled = true;
                    }
                    JavaTimerManager javaTimerManager = (JavaTimerManager) this.target;
                    FrameTask frame = new FrameTask(javaTimerManager, frameTimeNanos);
                    javaTimerManager.q = frame;
                    javaTimerManager.f.runOnJSQueueThread(frame);
                    ((JavaTimerManager) this.target).h.b(FrameEvent.IDLE_EVENT, this);
                    return;
                }
                return;
        }
    }
}
