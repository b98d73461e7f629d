// Stands in for androidx's OnBackPressedDispatcherOwner.
package androidx.activity;

public interface OnBackPressedDispatcherOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
