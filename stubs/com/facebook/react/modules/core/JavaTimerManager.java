// Stands in for React Native's timer manager: its frame state, JS queue and choreographer.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
  public final AtomicBoolean isPaused = new AtomicBoolean();
  public final AtomicBoolean isRunningTasks = new AtomicBoolean();
  public IdleCallbackRunnable currentIdleCallbackRunnable;
  public final ReactApplicationContext reactApplicationContext;
  public final ReactChoreographer reactChoreographer = new ReactChoreographer();

  public JavaTimerManager(ReactApplicationContext reactApplicationContext) {
    this.reactApplicationContext = reactApplicationContext;
  }

  // The idle frame task; the idle callbacks it runs are JS's part.
  public static class IdleCallbackRunnable implements Runnable {
    public final long frameTimeNanos;
    public volatile boolean cancelled;

    public IdleCallbackRunnable(JavaTimerManager manager, long frameTimeNanos) {
      this.frameTimeNanos = frameTimeNanos;
    }

    @Override
    public void run() {
    }
  }
}
