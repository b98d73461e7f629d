// Stands in for the player library's release task: the callback to run and the action left pending.
package app.rn.views;

import m.ControllerCallback;

public class ReleaseTask {
  public ControllerCallback delegate;
  public PendingState pendingState = new PendingState();
}
