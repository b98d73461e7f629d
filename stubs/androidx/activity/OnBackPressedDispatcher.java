// Stands in for androidx's OnBackPressedDispatcher: onBackPressed presses back, which runs the fallback.
package androidx.activity;

public class OnBackPressedDispatcher {
  public final Runnable fallback;

  public OnBackPressedDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  /**
   * Always runs the fallback; androidx first tries enabled callbacks.
   */
  public void onBackPressed() {
    fallback.run();
  }
}
