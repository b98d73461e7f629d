// Stands in for React Native's Promise, which the bridge hands to each async method.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, String message, Throwable error);

  void reject(String code, String message, Throwable error, WritableMap userInfo);
}
