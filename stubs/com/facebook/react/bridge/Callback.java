// Stands in for React Native's Callback, which the bridge hands to methods that answer JS.
package com.facebook.react.bridge;

public interface Callback {
  void invoke(Object... args);
}
