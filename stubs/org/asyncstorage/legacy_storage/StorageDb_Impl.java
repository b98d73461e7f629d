// Stands in for the async storage library's generated legacy database.
package org.asyncstorage.legacy_storage;

public class StorageDb_Impl {
}
