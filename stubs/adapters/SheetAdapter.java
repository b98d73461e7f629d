// Stands in for the bottom sheet library's adapter of the application.
package adapters;

import app.rn.views.ApplicationHolder;

public class SheetAdapter {
  public final ApplicationHolder holder;

  public SheetAdapter(ApplicationHolder holder) {
    this.holder = holder;
  }
}
