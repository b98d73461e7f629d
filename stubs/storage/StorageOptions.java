// Stands in for the async storage library's storage options.
package storage;

public class StorageOptions {
}
