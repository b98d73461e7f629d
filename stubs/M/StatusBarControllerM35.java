// Stands in for androidx's window insets controller from API 35.
package M;

import Q1.InputPayload;
import android.view.Window;

public class StatusBarControllerM35 extends StatusBarControllerM30 {
  public StatusBarControllerM35(Window window, InputPayload payload) {
    super(window, payload);
  }
}
