// Stands in for React Native's base class of view managers.
package com.facebook.react.uimanager;

/**
 * Declares only getName, while React Native's ViewManager also creates and updates views.
 */
public abstract class ViewManager {
  public abstract String getName();
}
