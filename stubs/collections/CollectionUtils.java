// Stands in for the runtime's array-to-list helpers.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
  public static <T> List<T> asList(T[] array) {
    return Arrays.asList(array);
  }

  public static <T> ArrayList<T> toArrayList(T[] array) {
    return new ArrayList<>(Arrays.asList(array));
  }
}
