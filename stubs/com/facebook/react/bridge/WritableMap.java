// Stands in for React Native's WritableMap: a plain map that can be read back.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableMap extends LinkedHashMap<String, Object> {
  public void putString(String key, String value) {
    put(key, value);
  }

  public void putDouble(String key, double value) {
    put(key, value);
  }

  public void putInt(String key, int value) {
    put(key, value);
  }
}
