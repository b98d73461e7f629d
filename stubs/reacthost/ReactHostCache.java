// Stands in for React Native's process-wide cache of the React host.
package reacthost;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReactHostCache {
  public static ReactHostImpl host;
}
