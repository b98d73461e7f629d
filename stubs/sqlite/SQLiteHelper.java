// Stands in for the storage library's framework open helper: it hands creation and upgrades to the callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import callbacks.OpenCallback;
import values.ValueHolder;

/**
 * Only creation and upgrades reach the callback, while androidx's helper also forwards configure,
 * downgrade and open.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
  public final OpenCallback callback;

  public SQLiteHelper(Context context, String name, ValueHolder dbRef, OpenCallback callback) {
    super(context, name, null, callback.version);
    this.callback = callback;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    callback.onCreate(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    callback.onUpgrade(db, oldVersion, newVersion);
  }
}
