// Stands in for androidx's OnBackPressedDispatcherOwner.
package androidx.activity;

public interface u_2 {
  t_2 a();
}
