// Stands in for React Native's ReactContext: the context with the current activity, the JS queue and JS modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ReactContext extends ContextWrapper {
  public Activity currentActivity;
  // JS's part: whatever the host side registers receives each device event.
  public DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter = (eventName, data) -> {};

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public <T> T getJSModule(Class<T> type) {
    // Any type but RCTDeviceEventEmitter throws ClassCastException here.
    return type.cast(eventEmitter);
  }

  public void runOnJSQueueThread(Runnable runnable) {
    // Main thread here, not a JS thread.
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
