// Stands in for the player library's player: its source item and state.
package R3;

public class PlayerBase {
  public MediaItem source;
  public Object state;
}
