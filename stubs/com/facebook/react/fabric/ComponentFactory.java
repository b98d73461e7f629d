// Stands in for React Native's Fabric component factory.
package com.facebook.react.fabric;

public final class ComponentFactory {
}
