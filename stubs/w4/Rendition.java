// Stands in for the player library's rendition of a stream.
package w4;

public class Rendition {
  public int bitrate;
}
