// Stands in for the media compat library's metadata: the bundle it was built from.
package android.support.v4.media;

import android.os.Bundle;

public class MediaMetadataCompat {
  public final Bundle bundle;

  public MediaMetadataCompat(Bundle bundle) {
    this.bundle = bundle;
  }
}
