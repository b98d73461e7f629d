// Stands in for the media compat library's metadata builder: each value goes into its bundle.
package a6;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;

public class MetadataBuilder {
  public final Bundle bundle = new Bundle();

  public MetadataBuilder(int kind, byte flags) {
  }

  /**
   * Takes any key; androidx rejects a key whose known type differs.
   */
  public void putString(String key, String value) {
    bundle.putCharSequence(key, value);
  }

  public void putLong(String key, long value) {
    bundle.putLong(key, value);
  }

  public void putBitmap(String key, Bitmap value) {
    bundle.putParcelable(key, value);
  }

  public void putRating(String key, RatingCompat value) {
    bundle.putParcelable(key, value.rating);
  }
}
