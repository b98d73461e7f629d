// Stands in for androidx's ViewCompat.performReceiveContent: gives back what the view did not take.
package M;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ContentCompat {
  public static Object performReceiveContent(View view, Object content) {
    // Before API 31 a plain view has no receiver, so it takes nothing.
    return Build.VERSION.SDK_INT >= 31 ? view.performReceiveContent((ContentInfo) content) : content;
  }
}
