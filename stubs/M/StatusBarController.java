// Stands in for androidx's window insets controller before API 26: the light status bar flag on the decor view.
package M;

import Q1.InputPayload;
import android.view.View;
import android.view.Window;

public class StatusBarController {
  public final Window window;

  public StatusBarController(Window window, InputPayload payload) {
    this.window = window;
  }

  /**
   * androidx, when light, also clears translucent status and draws bar backgrounds.
   */
  public void setLightStatusBar(boolean light) {
    View decor = window.getDecorView();
    int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
  }
}
