// Stands in for the track player library's native module.
package com.doublesymmetry.trackplayer.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class MusicModule extends ReactContextBaseJavaModule {
  public MusicModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  public String getName() {
    return "TrackPlayerModule";
  }
}
