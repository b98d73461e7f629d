// Stands in for React Native's release levels.
package startup;

public enum ReleaseLevel {
  STABLE,
  CANARY,
  EXPERIMENTAL
}
