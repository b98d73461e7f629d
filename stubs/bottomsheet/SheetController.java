// Stands in for the bottom sheet library's controller: update starts dismissing a sheet that is no longer active.
package bottomsheet;

import kotlin.jvm.functions.Function0;

public class SheetController {
  public DismissState state;
  public Function0<?> dismissAction;
  public boolean active = true;

  public void update() {
    if (!active) {
      state = DismissState.DISMISSING;
    }
  }
}
