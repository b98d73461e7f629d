// Stands in for the coroutine library's holder of a job's state.
package status;

public class StateHolder {
  public StateDelegate delegate = new StateDelegate();
}
