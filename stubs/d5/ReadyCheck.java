// Stands in for the view library's readiness state.
package d5;

public class ReadyCheck {
  public boolean ready;

  public boolean isReady() {
    return ready;
  }
}
