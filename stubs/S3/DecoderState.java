// Stands in for the player library's decoder state.
package S3;

import R3.TrackSource;

public class DecoderState {
  public int bitrate;
  public TrackSource trackSource;
  public int offsetX;
  public int offsetY;
}
