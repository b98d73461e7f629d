// Stands in for the player library's resettable value.
package app.rn.views;

public class Resetter {
  public Object value;

  public static void reset(Resetter resetter) {
    resetter.value = null;
  }
}
