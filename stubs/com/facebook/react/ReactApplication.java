// Stands in for React Native's ReactApplication interface.
package com.facebook.react;

public interface ReactApplication {
}
