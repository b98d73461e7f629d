// Stands in for androidx's window insets controller from API 30: the status bar appearance.
package M;

import Q1.InputPayload;
import android.view.Window;
import android.view.WindowInsetsController;

public class StatusBarControllerM30 extends StatusBarController {
  public StatusBarControllerM30(Window window, InputPayload payload) {
    super(window, payload);
  }

  @Override
  public void setLightStatusBar(boolean light) {
    int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
  }
}
