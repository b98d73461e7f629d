// Stands in for the runtime's shared empty list.
package collections;

import java.util.AbstractList;

public final class EmptyList extends AbstractList<Object> {
  public static final EmptyList INSTANCE = new EmptyList();

  public Object get(int index) {
    throw new IndexOutOfBoundsException("Empty list has no element at " + index);
  }

  public int size() {
    return 0;
  }
}
