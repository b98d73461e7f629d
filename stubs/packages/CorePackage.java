// Stands in for React Native's main package; its core modules are native code and register nothing here.
package packages;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.Collections;
import java.util.List;
import com.facebook.react.ReactPackage;

public final class CorePackage implements ReactPackage {
  public List createViewManagers(ReactApplicationContext reactApplicationContext) {
    return Collections.emptyList();
  }

  public List createNativeModules(ReactApplicationContext reactApplicationContext) {
    return Collections.emptyList();
  }
}
