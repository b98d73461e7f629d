// Stands in for React Native's Fabric state of a view.
package com.facebook.react.uimanager;

public interface StateWrapper {
}
