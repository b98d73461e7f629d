// Stands in for the coroutine library's job state.
package status;

public class StateDelegate {
  public boolean active;
  public boolean done;

  public boolean isActive() {
    return active;
  }

  public boolean isDone() {
    return done;
  }
}
