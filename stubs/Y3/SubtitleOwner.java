// Stands in for the player library's supplier.
package Y3;

public interface SubtitleOwner {
  Object get();
}
