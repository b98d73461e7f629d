// Stands in for the player library's codec key of search parameters: the query in lower case.
package l4;

import R3.SearchParams;
import java.util.Locale;

public final class MatchUtil {
  public static String keyFor(SearchParams params) {
    return params.query.toLowerCase(Locale.ROOT);
  }
}
