// Stands in for the media compat library's rating: fromRating wraps a framework Rating, or gives null.
package android.support.v4.media;

import android.media.Rating;

public class RatingCompat {
  public final Rating rating;

  public RatingCompat(Rating rating) {
    this.rating = rating;
  }

  public static RatingCompat fromRating(Object rating) {
    // A non-Rating object gives null here; androidx casts and throws.
    return rating instanceof Rating ? new RatingCompat((Rating) rating) : null;
  }
}
