// Stands in for the runtime's Unit.
package lang;

public final class UnitHolder {
  public static final UnitHolder INSTANCE = new UnitHolder();
}
