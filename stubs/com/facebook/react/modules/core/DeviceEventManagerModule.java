// Stands in for React Native's device event module and its JS emitter.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
