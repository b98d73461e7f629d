// Stands in for androidx's ContentInfoCompat builder before API 31: it is the content it builds.
package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentInfoBuilder implements ContentInfoBuilder {
  public ClipData clip;
  public int source;
  public Uri linkUri;
  public Bundle extras;

  public void setLinkUri(Uri linkUri) {
    this.linkUri = linkUri;
  }

  public void setExtras(Bundle extras) {
    this.extras = extras;
  }

  public Object build() {
    return this;
  }
}
