// Stands in for the player library's offset change.
package W3;

public class OffsetInfo {
  public int deltaX;
  public int deltaY;
}
