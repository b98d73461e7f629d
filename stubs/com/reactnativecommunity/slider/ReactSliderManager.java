// Stands in for the slider library's view manager.
package com.reactnativecommunity.slider;

import com.facebook.react.uimanager.ViewManager;

public final class ReactSliderManager extends ViewManager {
  public String getName() {
    return "RNCSlider";
  }
}
