// Stands in for the player library's current state: the item and the track metadata of the stream.
package R3;

import e1.TrackMeta;

public class PlayerState {
  public MediaItem item;
  public TrackMeta trackMeta;
}
