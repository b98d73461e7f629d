// Stands in for the player library's player as the media session sees it.
package R3;

public class PlaybackController {
  public PlayerState playerState;
  public boolean live;
  public long duration = -9223372036854775807L;

  public PlayerState getPlayerState() {
    return playerState;
  }

  public boolean isLive() {
    return live;
  }

  public long getDuration() {
    return duration;
  }
}
