// Stands in for androidx's window insets controller on API 26 to 29.
package M;

import Q1.InputPayload;
import android.view.Window;

public class StatusBarControllerM26 extends StatusBarController {
  public StatusBarControllerM26(Window window, InputPayload payload) {
    super(window, payload);
  }
}
