// Stands in for React Native's Hermes runtime factory; no JS engine runs on the JVM.
package com.facebook.react.runtime.hermes;

public final class HermesInstance {
  public HermesInstance(Object hybridData) {
  }

  public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
    // Returns the flag itself, not the native hybrid data that React Native returns.
    return allocInOldGenBeforeTTI;
  }
}
