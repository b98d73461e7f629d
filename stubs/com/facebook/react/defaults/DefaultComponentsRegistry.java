// Stands in for React Native's registry of native components; Fabric's native side is not on the JVM.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
  public static void register(ComponentFactory componentFactory) {
  }
}
