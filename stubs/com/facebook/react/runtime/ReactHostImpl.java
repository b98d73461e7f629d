// Stands in for React Native's host: started, it asks each package in order for its modules and view managers.
package com.facebook.react.runtime;

import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.facebook.react.ReactPackage;

public final class ReactHostImpl {
  public final Context context;
  public final DefaultReactHostDelegate delegate;
  public ReactApplicationContext reactContext;
  public final Map<String, ReactContextBaseJavaModule> nativeModules = new LinkedHashMap<>();
  public final List<ViewManager> viewManagers = new ArrayList<>();

  /**
   * componentFactory is dropped here, while React Native's host keeps it for Fabric.
   */
  public ReactHostImpl(Context context, DefaultReactHostDelegate delegate, ComponentFactory componentFactory) {
    this.context = context;
    this.delegate = delegate;
  }

  /**
   * Runs at once and builds every module eagerly, unlike React Native, whose start is asynchronous
   * and returns a task.
   */
  public synchronized void start() {
    if (reactContext != null) {
      return;
    }
    reactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : delegate.reactPackages) {
      for (Object module : reactPackage.createNativeModules(reactContext)) {
        nativeModules.put(((ReactContextBaseJavaModule) module).getName(), (ReactContextBaseJavaModule) module);
      }
      for (Object viewManager : reactPackage.createViewManagers(reactContext)) {
        viewManagers.add((ViewManager) viewManager);
      }
    }
  }
}
