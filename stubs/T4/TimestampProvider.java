// Stands in for the player library's timestamp to frame converter.
package T4;

public interface TimestampProvider {
  long convert(long timestampUs);
}
