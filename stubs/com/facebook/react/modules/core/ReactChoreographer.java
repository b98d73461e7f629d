// Stands in for React Native's choreographer: postFrameCallback posts a frame callback for a callback type.
package com.facebook.react.modules.core;

import android.view.Choreographer;

public class ReactChoreographer {
  public enum CallbackType {
    IDLE_EVENT
  }

  public void postFrameCallback(CallbackType type, Choreographer.FrameCallback callback) {
    // The callback type is ignored here, unlike React Native, which queues callbacks per type.
    Choreographer.getInstance().postFrameCallback(callback);
  }
}
