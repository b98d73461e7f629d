// Stands in for React Native's merged native library mapping.
package com.facebook.react.soloader;

public final class OpenSourceMergedSoMapping {
  public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();
}
