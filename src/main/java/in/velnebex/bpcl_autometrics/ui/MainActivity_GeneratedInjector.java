/*
 * Declares one method that takes a MainActivity for member injection.
 */
package in.velnebex.bpcl_autometrics.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
