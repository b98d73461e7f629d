// Stands in for the player library's predicate.
package o5;

public interface Observer {
  boolean apply(Object value);
}
