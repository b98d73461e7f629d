// Stands in for the async storage library's legacy storage access.
package legacystore;

import org.asyncstorage.legacy_storage.StorageDb_Impl;

public class StorageDao {
  public final StorageDb_Impl database;

  public StorageDao(StorageDb_Impl database) {
    this.database = database;
  }
}
