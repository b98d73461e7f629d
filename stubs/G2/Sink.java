// Stands in for the storage library's map view.
package G2;

import java.util.Map;

public interface Sink {
  Map asMap();
}
