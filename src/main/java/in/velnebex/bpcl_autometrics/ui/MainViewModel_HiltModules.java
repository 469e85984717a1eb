/*
 * Registers MainViewModel with Dagger. BindsModule puts it into a map of ViewModel keyed by its
 * full class name, and KeyModule adds that same name to a set of strings.
 */
package in.velnebex.bpcl_autometrics.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("in.velnebex.bpcl_autometrics.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the map key in BindsModule exactly.
      return "in.velnebex.bpcl_autometrics.ui.MainViewModel";
    }
  }
}
