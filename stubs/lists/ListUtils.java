// Stands in for the runtime's one-element list helper.
package lists;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
  public static <T> List<T> listOf(T element) {
    return Collections.singletonList(element);
  }
}
