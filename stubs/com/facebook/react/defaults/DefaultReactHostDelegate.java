// Stands in for React Native's host delegate: what the host is built from.
package com.facebook.react.defaults;

import app.rn.views.ErrorHandler;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.runtime.hermes.HermesInstance;
import db.DatabaseFactory;
import java.util.List;
import com.facebook.react.ReactPackage;

public final class DefaultReactHostDelegate {
  public final String jsMainModulePath;
  public final JSBundleLoader jsBundleLoader;
  public final List<ReactPackage> reactPackages;

  /**
   * Drops jsRuntimeFactory, exceptionHandler and turboModuleManagerDelegateBuilder, which React
   * Native's delegate keeps.
   */
  public DefaultReactHostDelegate(String jsMainModulePath, JSBundleLoader jsBundleLoader, List<ReactPackage> reactPackages,
      HermesInstance jsRuntimeFactory, ErrorHandler exceptionHandler, DatabaseFactory turboModuleManagerDelegateBuilder) {
    this.jsMainModulePath = jsMainModulePath;
    this.jsBundleLoader = jsBundleLoader;
    this.reactPackages = reactPackages;
  }
}
