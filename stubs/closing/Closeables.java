// Stands in for the runtime's close helper: closes, keeping the first error.
package closing;

import java.io.Closeable;

public final class Closeables {
  public static void closeFinally(Closeable closeable, Throwable cause) {
    try {
      closeable.close();
    } catch (Throwable closeError) {
      cause.addSuppressed(closeError);
    }
  }
}
