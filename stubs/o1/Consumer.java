// Stands in for the player library's consumer.
package o1;

public interface Consumer {
  void consume(Object value);
}
