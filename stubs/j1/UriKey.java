// Stands in for the image library's cache key of a URI.
package j1;

import android.net.Uri;

public class UriKey {
  public final Uri uri;

  public UriKey(Uri uri) {
    this.uri = uri;
  }

  public boolean matches(Uri other) {
    return uri.equals(other);
  }
}
