// Stands in for the media session connector's metadata provider.
package z5;

import R3.PlaybackController;
import android.support.v4.media.MediaMetadataCompat;

public interface Notifier {
  MediaMetadataCompat getMetadata(PlaybackController controller);
}
