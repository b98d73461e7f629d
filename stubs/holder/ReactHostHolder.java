// Stands in for the lazy holder of the React host: the supplier runs once, on the first get.
package holder;

import java.util.function.Supplier;

public final class ReactHostHolder {
  private Supplier supplier;
  private Object value;

  public ReactHostHolder(Supplier supplier) {
    this.supplier = supplier;
  }

  public synchronized Object get() {
    if (supplier != null) {
      value = supplier.get();
      supplier = null;
    }
    return value;
  }
}
