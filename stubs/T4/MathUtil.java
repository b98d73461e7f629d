// Stands in for the player library's math helpers.
package T4;

public final class MathUtil {
  public static long clamp(long value, long min, long max) {
    return Math.max(min, Math.min(value, max));
  }
}
