// Stands in for the async storage library's shared storage access.
package sharedstore;

import org.asyncstorage.shared_storage.database.StorageDatabase_Impl;

public class StorageDatabaseAdapter {
  public final StorageDatabase_Impl database;

  public StorageDatabaseAdapter(StorageDatabase_Impl database) {
    this.database = database;
  }
}
