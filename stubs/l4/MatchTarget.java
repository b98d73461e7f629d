// Stands in for the player library's codec candidate: its key matches parameters without case, or exactly.
package l4;

import R3.SearchParams;

public class MatchTarget {
  public String key;

  public boolean matches(SearchParams params, boolean exact) {
    return exact ? key.equals(params.query) : key.equalsIgnoreCase(params.query);
  }
}
