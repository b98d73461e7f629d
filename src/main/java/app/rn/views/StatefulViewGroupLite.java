/*
 * Abstract ViewGroup base that holds a React StateWrapper, pivotX, pivotY and translationX but no
 * translationY. Subclasses must implement onLayout.
 */
package app.rn.views;

import android.content.Context;
import android.view.ViewGroup;

public abstract class StatefulViewGroupLite extends ViewGroup {
    public com.facebook.react.uimanager.StateWrapper stateWrapper;
    public float pivotX;
    public float pivotY;
    public float translationX;


    public final void setStateWrapper(com.facebook.react.uimanager.StateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }

    public StatefulViewGroupLite(Context context) {
        super(context);
    }

}
