// Stands in for React Native's factory of bridge maps and arrays.
package com.facebook.react.bridge;

public final class Arguments {
  public static WritableArray createArray() {
    return new WritableArray();
  }

  public static WritableMap createMap() {
    return new WritableMap();
  }
}
