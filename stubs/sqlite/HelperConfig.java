// Stands in for the storage library's open helper configuration.
package sqlite;

import android.content.Context;
import callbacks.OpenCallback;

public class HelperConfig {
  public Context context;
  public String name;
  public OpenCallback callback;
  public boolean useWriteAheadLogging;
}
