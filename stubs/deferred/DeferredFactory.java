// Stands in for the storage library's deferred database: the factory and the name it opens.
package deferred;

import db.DatabaseFactory;

public class DeferredFactory {
  public final DatabaseFactory factory;
  public final String argument;

  public DeferredFactory(DatabaseFactory factory, String argument) {
    this.factory = factory;
    this.argument = argument;
  }
}
