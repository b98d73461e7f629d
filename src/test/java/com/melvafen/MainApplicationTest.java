/*
 * Checks MainApplication's startup and its React host. onCreate sets the SoLoader mapping, picks
 * feature flag overrides by release level and runs the bootstrap. The host is cached in the static
 * ReactHostCache.host, so tests clear it to force a new build. startedHost is shared with the
 * module tests, which use it to reach registered native modules.
 */
package com.melvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge.ModulePackage;
import app.bridge.ServiceFactory;
import app.rn.views.ReactPackageFactory;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;
import featureflags.FeatureFlagsOverride;
import featureflags.FeatureFlagsOverrideDefault;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reacthost.ReactHostCache;
import com.facebook.react.ReactPackage;
import startup.Bootstrap;
import startup.ReleaseChannel;
import startup.ReleaseLevel;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  @Before
  public void freshProcess() {
    // The cached host is static and would otherwise carry over between tests in the same JVM.
    ReactHostCache.host = null;
  }

  /** The app's own React host, started as React Native starts it. */
  public static ReactHostImpl startedHost() {
    // Clearing the cache makes reactHost build a new host, which is started the way React Native
    // starts it.
    ReactHostCache.host = null;
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactHostImpl host = (ReactHostImpl) app.reactHost.get();
    host.start();
    return host;
  }

  @Test
  public void startPicksOverridesByReleaseLevelBeforeBootstrap() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    // Robolectric already ran onCreate during setup, so the mapping and the bootstrap are in place
    // before the test body runs.
    assertSame(OpenSourceMergedSoMapping.INSTANCE, SoLoader.initMapping);
    assertTrue(ReleaseChannel.ready && Bootstrap.initialized);
    Class<?>[] expected = {FeatureFlagsOverrideDefault.class, FeatureFlagsOverride.class, FeatureFlagsOverride.class};
    int[] variants = {0, 0, 1};
    // The flags are reset each pass so onCreate must redo both steps; ordinal 0 gives the default
    // overrides with variant 0, ordinal 1 gives FeatureFlagsOverride with variant 0, and ordinal 2
    // gives it with variant 1.
    for (ReleaseLevel level : ReleaseLevel.values()) {
      ReleaseChannel.releaseLevel = level;
      ReleaseChannel.ready = false;
      Bootstrap.initialized = false;
      app.onCreate();
      Object overrides = ReactNativeFeatureFlagsCxxInterop.overrides;
      assertSame(expected[level.ordinal()], overrides.getClass());
      int variant = overrides instanceof FeatureFlagsOverride
          ? ((FeatureFlagsOverride) overrides).variant : ((FeatureFlagsOverrideDefault) overrides).variant;
      assertEquals(variants[level.ordinal()], variant);
      assertTrue(Bootstrap.initialized);
    }
    // Puts the level back to STABLE for later tests in the same JVM.
    ReleaseChannel.releaseLevel = ReleaseLevel.STABLE;
  }

  @Test
  public void reactHostIsCachedAndRegistersThePackagesModules() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactHostImpl host = startedHost();
    assertSame(host, app.reactHost.get());
    // ServiceFactory with kind 0 on the application returns the same cached host.
    assertSame(host, new ServiceFactory(0, app).get());
    assertEquals("index", host.delegate.jsMainModulePath);
    assertEquals("assets://index.android.bundle", host.delegate.jsBundleLoader.sourceUrl);
    List<String> packages = new ArrayList<>();
    for (ReactPackage p : host.delegate.reactPackages) {
      // The class name plus kind records each package's position and variant, so the order check
      // catches swaps as well as omissions.
      packages.add(p.getClass().getSimpleName() + (p instanceof ModulePackage ? ((ModulePackage) p).kind
          : p instanceof ReactPackageFactory ? ((ReactPackageFactory) p).kind : ""));
    }
    assertEquals(List.of("CorePackage", "ReactPackageFactory2", "ModulePackage1", "ReactPackageFactory1",
        "ReactPackageFactory0", "ModulePackage2", "ModulePackage0"), packages);
    // Module names in registration order.
    assertEquals(List.of("TrackPlayerModule", "MediaLibraryModule", "AudioDownloadModule"),
        new ArrayList<>(host.nativeModules.keySet()));
    assertEquals("RNCSlider", host.viewManagers.get(0).getName());
    System.out.println("Native modules: " + host.nativeModules.keySet());
    System.out.println("View managers: [" + host.viewManagers.get(0).getName() + "]");
  }
}
