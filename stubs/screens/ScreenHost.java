// Stands in for the screens library's host of a screen view.
package screens;

import android.view.View;

public class ScreenHost {
  public View view;
}
