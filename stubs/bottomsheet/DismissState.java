// Stands in for the bottom sheet library's dismiss states.
package bottomsheet;

public enum DismissState {
  DISMISSING,
  DISMISSED
}
