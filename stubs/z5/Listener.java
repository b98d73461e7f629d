// Stands in for the player library's display listener.
package z5;

import android.view.Display;

public interface Listener {
  void onDisplayChanged(Display display);
}
