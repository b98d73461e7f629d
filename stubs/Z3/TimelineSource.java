// Stands in for the player library's output transformer.
package Z3;

public interface TimelineSource {
  Object transform(Object output);
}
