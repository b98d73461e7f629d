// Stands in for androidx's OnBackPressedDispatcher: c presses back, which runs the fallback.
package androidx.activity;

public class t_2 {
  public final Runnable fallback;

  public t_2(Runnable fallback) {
    this.fallback = fallback;
  }

  public void c() {
    fallback.run();
  }
}
