// Stands in for the storage library's open helper callback, which its caller hands in.
package callbacks;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenCallback {
  public final int version;

  public OpenCallback(int version) {
    this.version = version;
  }

  public abstract void onCreate(SQLiteDatabase db);

  public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
