// Stands in for React Native's status bar module: b sets the bar style ("dark-content" makes it light).
package com.facebook.react.modules.statusbar;

import M.StatusBarController;
import android.app.Activity;

public final class StatusBarModule {
  public static void b(Activity activity, String style) {
    new StatusBarController(activity.getWindow(), null).setLightStatusBar("dark-content".equals(style));
  }
}
