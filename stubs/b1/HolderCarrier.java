// Stands in for the track player's carrier of its media session.
package b1;

import a1.MediaSessionHolder;

public class HolderCarrier {
  public MediaSessionHolder session;
}
