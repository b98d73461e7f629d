// Stands in for the text input view that receives content from the IME.
package m;

import android.content.Context;
import android.view.View;

public class ContentReceiverView extends View {
  public ContentReceiverView(Context context) {
    super(context);
  }
}
