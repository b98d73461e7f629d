// Stands in for the player library's codec scorer.
package l4;

public interface Matcher {
  int score(Object candidate);
}
