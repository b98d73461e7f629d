// Stands in for the player library's track metadata.
package e1;

public class TrackMeta {
  public String album;
  public Long durationMs;
}
