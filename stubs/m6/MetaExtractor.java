// Stands in for the player library's metadata extractor: the track metadata of a player state.
package m6;

import R3.PlayerState;
import e1.TrackMeta;

public class MetaExtractor {
  public final TrackMeta trackMeta;

  public MetaExtractor(TrackMeta trackMeta) {
    this.trackMeta = trackMeta;
  }

  public static MetaExtractor extract(PlayerState state) {
    return new MetaExtractor(state.trackMeta);
  }
}
