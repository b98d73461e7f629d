// Stands in for React Native's timer manager: its frame state, JS queue (f) and choreographer (h).
package com.facebook.react.modules.core;

import N2.FrameTask;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
  public final AtomicBoolean m = new AtomicBoolean();
  public final AtomicBoolean n = new AtomicBoolean();
  public FrameTask q;
  public final ReactApplicationContext f;
  public final ReactChoreographer h = new ReactChoreographer();

  public JavaTimerManager(ReactApplicationContext f) {
    this.f = f;
  }
}
