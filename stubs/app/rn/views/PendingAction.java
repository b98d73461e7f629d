// Stands in for the player library's pending action, which its caller hands in.
package app.rn.views;

public interface PendingAction {
  void execute();
}
