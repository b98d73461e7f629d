// Stands in for the view library's translation check.
package v2;

import android.view.View;

public interface Bindable {
  boolean canTranslate(View view);
}
