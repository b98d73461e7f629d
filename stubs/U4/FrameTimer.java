// Stands in for the player library's frame release timing.
package U4;

public class FrameTimer {
  public long vsyncDurationNs;
  public long vsyncOffsetNs;
}
