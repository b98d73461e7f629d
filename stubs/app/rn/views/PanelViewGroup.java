// Stands in for React Native's view pager: a layout request is measured again on the next frame.
package app.rn.views;

import android.content.Context;
import android.view.Choreographer;
import android.widget.FrameLayout;

public class PanelViewGroup extends FrameLayout {
  public boolean layoutPending;

  public PanelViewGroup(Context context) {
    super(context);
  }

  @Override
  public void requestLayout() {
    super.requestLayout();
    if (!layoutPending) {
      layoutPending = true;
      Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(1, this));
    }
  }
}
