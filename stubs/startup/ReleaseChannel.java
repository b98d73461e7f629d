// Stands in for React Native's build config: the release level and whether its flags are set.
package startup;

public final class ReleaseChannel {
  public static ReleaseLevel releaseLevel = ReleaseLevel.STABLE;
  public static boolean ready;
}
