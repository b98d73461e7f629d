/*
 * Application startup that loads the native libraries, applies the React Native feature flag
 * overrides chosen by the release level, marks the release channel ready, and then runs the
 * bootstrap. In onCreate the native loader is set up first, then the flags are overridden, and
 * only after that is the ready flag set.
 */
package com.melvafen;

import featureflags.FeatureFlagsOverride;
import featureflags.FeatureFlagsOverrideDefault;

import app.bridge.ServiceFactory;

import android.app.Application;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import com.facebook.react.ReactApplication;

import holder.ReactHostHolder;

import startup.ReleaseChannel;
import startup.Bootstrap;

public final class MainApplication extends Application implements ReactApplication {
  public static final int initialMode = 0;

  public final ReactHostHolder reactHost =
     new ReactHostHolder(new ServiceFactory(0, this));

  @Override
  public final void onCreate() {
    super.onCreate();
    try {
      synchronized (SoLoader.class) {
        // The merged library mapping is assigned under the SoLoader class lock before init is
        // called.
        SoLoader.externalSoMapping = OpenSourceMergedSoMapping.INSTANCE;
      }
      SoLoader.init(this, 0);
    } catch (IOException e) {
      // A failed native load is rethrown unchecked, so onCreate stops before any flags are
      // applied.
      throw new RuntimeException(e);
    }
    // Pick the feature flag overrides that match the current release level
    switch (ReleaseChannel.releaseLevel.ordinal()) {
      case 0:
        ReactNativeFeatureFlagsCxxInterop.override(new FeatureFlagsOverrideDefault(0));
        break;
      case 1:
        ReactNativeFeatureFlagsCxxInterop.override(new FeatureFlagsOverride(0));
        break;
      case 2:
        ReactNativeFeatureFlagsCxxInterop.override(new FeatureFlagsOverride(1));
        break;
      default:
        // A release level outside the three handled ordinals stops startup before the ready flag
        // is set.
        throw new NoWhenBranchMatchedException();
    }

    ReleaseChannel.ready = true;

    Bootstrap.initialize();
  }
}
