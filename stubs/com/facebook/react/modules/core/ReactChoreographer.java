// Stands in for React Native's choreographer: b posts a frame callback for an event type.
package com.facebook.react.modules.core;

import N2.FrameEvent;
import android.view.Choreographer;

public class ReactChoreographer {
  public void b(FrameEvent event, Choreographer.FrameCallback callback) {
    Choreographer.getInstance().postFrameCallback(callback);
  }
}
