// Stands in for the player library's holder of a player.
package R3;

public class PlayerHolder {
  public PlayerBase player;
}
