/*
 * Registers HomeViewModel with Dagger. BindsModule maps the ViewModel under its full class name,
 * and KeyModule contributes that name to a set of strings.
 */
package in.velnebex.bpcl_autometrics.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("in.velnebex.bpcl_autometrics.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // This string has to equal the StringKey on BindsModule.binds so that the set entry and the
      // map key line up.
      return "in.velnebex.bpcl_autometrics.ui.home.HomeViewModel";
    }
  }
}
