// Stands in for the community libraries' packages, chosen by kind; their modules are native code and register nothing here.
package app.rn.views;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.Collections;
import java.util.List;
import com.facebook.react.ReactPackage;

public final class ReactPackageFactory implements ReactPackage {
  public final int kind;

  public ReactPackageFactory(int kind) {
    this.kind = kind;
  }

  public List createViewManagers(ReactApplicationContext reactApplicationContext) {
    return Collections.emptyList();
  }

  public List createNativeModules(ReactApplicationContext reactApplicationContext) {
    return Collections.emptyList();
  }
}
