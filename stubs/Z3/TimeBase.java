// Stands in for the player library's time base: frames per second and the frame count.
package Z3;

public class TimeBase {
  public long timescale;
  public long frameCount;
}
