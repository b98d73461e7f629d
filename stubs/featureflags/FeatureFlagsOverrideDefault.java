// Stands in for React Native's default feature flag overrides.
package featureflags;

public class FeatureFlagsOverrideDefault {
  public final int variant;

  public FeatureFlagsOverrideDefault(int variant) {
    this.variant = variant;
  }
}
