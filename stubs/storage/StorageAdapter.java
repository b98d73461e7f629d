// Stands in for the async storage library's storage adapter.
package storage;

public class StorageAdapter {
  public final StorageOptions options;

  public StorageAdapter(StorageOptions options) {
    this.options = options;
  }
}
