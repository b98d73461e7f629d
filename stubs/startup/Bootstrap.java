// Stands in for React Native's new architecture entry point, which needs the feature flags set.
package startup;

public final class Bootstrap {
  public static boolean initialized;

  public static void initialize() {
    if (!ReleaseChannel.ready) {
      throw new IllegalStateException("Feature flags must be set before the new architecture loads.");
    }
    initialized = true;
  }
}
