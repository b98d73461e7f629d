// Stands in for the player library's pending state: an action and whether it still waits.
package app.rn.views;

public class PendingState {
  public boolean active;
  public Object action;
}
