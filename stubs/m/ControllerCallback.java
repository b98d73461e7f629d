// Stands in for the player library's controller callback.
package m;

public interface ControllerCallback {
  boolean onCallback();
}
