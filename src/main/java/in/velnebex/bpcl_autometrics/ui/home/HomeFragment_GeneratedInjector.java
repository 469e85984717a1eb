/*
 * Declares one method that takes a HomeFragment for member injection.
 */
package in.velnebex.bpcl_autometrics.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
