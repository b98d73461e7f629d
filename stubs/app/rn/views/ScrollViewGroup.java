// Stands in for React Native's horizontal scroll view: a layout request is measured again on the next frame.
package app.rn.views;

import android.content.Context;
import android.view.Choreographer;
import android.widget.HorizontalScrollView;

public class ScrollViewGroup extends HorizontalScrollView {
  public boolean layoutPending;

  public ScrollViewGroup(Context context) {
    super(context);
  }

  @Override
  public void requestLayout() {
    super.requestLayout();
    if (!layoutPending) {
      layoutPending = true;
      Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(0, this));
    }
  }
}
