// Stands in for the async storage library's generated shared database.
package org.asyncstorage.shared_storage.database;

public class StorageDatabase_Impl {
}
