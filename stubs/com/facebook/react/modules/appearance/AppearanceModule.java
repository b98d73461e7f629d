// Stands in for React Native's appearance module: b gives the color scheme of its context.
package com.facebook.react.modules.appearance;

import android.content.Context;
import android.content.res.Configuration;

public final class AppearanceModule {
  public final Context context;

  public AppearanceModule(Context context) {
    this.context = context;
  }

  public static String b(AppearanceModule module) {
    // Reads uiMode only; React Native first applies any setColorScheme override.
    int night = module.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
  }
}
