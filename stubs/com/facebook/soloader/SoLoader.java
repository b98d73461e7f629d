// Stands in for SoLoader: native libraries do not load on the JVM, so init only records its mapping.
package com.facebook.soloader;

import android.content.Context;
import java.io.IOException;

public final class SoLoader {
  public static Object externalSoMapping;
  public static Object initMapping;

  public static void init(Context context, int flags) throws IOException {
    // Loads nothing and ignores flags, unlike SoLoader, which sets up native library loading.
    initMapping = externalSoMapping;
  }
}
