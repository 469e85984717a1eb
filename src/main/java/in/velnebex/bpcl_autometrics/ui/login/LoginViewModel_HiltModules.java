/*
 * Registers LoginViewModel with Dagger in two ways: as a ViewModel map entry keyed by its fully
 * qualified class name, and by adding that same name to a string set.
 */
package in.velnebex.bpcl_autometrics.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, so that both entries name one class.
     */
    @Binds
    @IntoMap
    @StringKey("in.velnebex.bpcl_autometrics.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "in.velnebex.bpcl_autometrics.ui.login.LoginViewModel";
    }
  }
}
