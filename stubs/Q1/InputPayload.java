// Stands in for androidx's compat wrappers: impl holds what is wrapped; from a clip it builds a ContentInfo.
package Q1;

import M.ContentInfoBuilder;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class InputPayload implements ContentInfoBuilder {
  public final Object impl;

  public InputPayload(Object impl) {
    this.impl = impl;
  }

  /**
   * Always the framework builder; androidx uses it only from API 31.
   */
  public InputPayload(ClipData clip, int source) {
    this.impl = new ContentInfo.Builder(clip, source);
  }

  public void setLinkUri(Uri linkUri) {
    ((ContentInfo.Builder) impl).setLinkUri(linkUri);
  }

  public void setExtras(Bundle extras) {
    ((ContentInfo.Builder) impl).setExtras(extras);
  }

  public Object build() {
    return ((ContentInfo.Builder) impl).build();
  }
}
