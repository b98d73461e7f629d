// Stands in for React Native's feature flag overrides of a release level.
package featureflags;

public class FeatureFlagsOverride {
  public final int variant;

  public FeatureFlagsOverride(int variant) {
    this.variant = variant;
  }
}
