// Stands in for the storage library's database factory: create opens an SQLite database by name.
package db;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFactory {
  public DatabaseFactory(int kind, byte flags) {
  }

  public SQLiteDatabase create(String name) {
    return SQLiteDatabase.openOrCreateDatabase(name, null);
  }
}
