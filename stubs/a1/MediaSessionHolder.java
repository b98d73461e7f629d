// Stands in for the track player's media session: the player and the metadata it was given.
package a1;

import R3.PlaybackController;
import android.graphics.Bitmap;
import e1.TrackMeta;

public class MediaSessionHolder {
  public PlaybackController controller;
  public TrackMeta trackMeta;
  public String artist;
  public String title;
  public String artUri;
  public Bitmap artBitmap;

  public String getArtist(Object item) {
    return artist;
  }

  public String getTitle(Object item) {
    return title;
  }

  public String getArtUri() {
    return artUri;
  }

  public static Bitmap extractArtBitmap(MediaSessionHolder holder) {
    return holder.artBitmap;
  }
}
