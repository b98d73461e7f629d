// Stands in for React Native's ReactPackage.
package registry;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public interface NativePackage {
  List createViewManagers(ReactApplicationContext reactApplicationContext);

  List createNativeModules(ReactApplicationContext reactApplicationContext);
}
