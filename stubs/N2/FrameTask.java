// Stands in for React Native's idle frame task; the idle callbacks it runs are JS's part.
package N2;

import com.facebook.react.modules.core.JavaTimerManager;

public class FrameTask implements Runnable {
  public final long frameTimeNanos;
  public volatile boolean cancelled;

  public FrameTask(JavaTimerManager manager, long frameTimeNanos) {
    this.frameTimeNanos = frameTimeNanos;
  }

  @Override
  public void run() {
  }
}
