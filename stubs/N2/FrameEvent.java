// Stands in for React Native's frame callback types.
package N2;

public enum FrameEvent {
  IDLE_EVENT
}
