// Stands in for the player library's media metadata of an item.
package R3;

public class MediaItem {
  public CharSequence subtitle;
  public CharSequence description;
  public CharSequence albumTitle;
  public CharSequence genre;
  public Object rating;
}
