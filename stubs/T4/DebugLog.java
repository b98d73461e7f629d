// Stands in for the player library's log.
package T4;

import android.util.Log;

public final class DebugLog {
  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
