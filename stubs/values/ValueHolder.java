// Stands in for the runtime's reference holder.
package values;

public class ValueHolder {
  public Object value;

  public ValueHolder(char tag, int kind) {
  }
}
