/*
 * Abstract ViewGroup base that holds a React StateWrapper plus public pivot and translation
 * floats. setStateWrapper replaces the wrapper, and concrete subclasses must still implement
 * onLayout.
 */
package app.rn.views;

import android.content.Context;
import android.view.ViewGroup;

public abstract class StatefulViewGroupExt extends ViewGroup {
    public com.facebook.react.uimanager.StateWrapper stateWrapper;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;

    public final void setStateWrapper(com.facebook.react.uimanager.StateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }

    public StatefulViewGroupExt(Context context) {
        super(context);
    }

}
