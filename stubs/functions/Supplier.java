// Stands in for the runtime's function type with no argument.
package functions;

public interface Supplier {
  Object get();
}
