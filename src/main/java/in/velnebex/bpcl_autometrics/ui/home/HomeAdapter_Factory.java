/*
 * Builds HomeAdapter instances for Dagger from a Context and a HomeListener.
 */
package in.velnebex.bpcl_autometrics.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeAdapter.HomeListener> listenerProvider;

  public HomeAdapter_Factory(Provider<Context> contextProvider,
      Provider<HomeAdapter.HomeListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public HomeAdapter get() {
    // Reads both providers on every call, so each get yields a new HomeAdapter built from whatever
    // the providers return at that moment.
    return newInstance(contextProvider.get(), listenerProvider.get());
  }

  public static HomeAdapter_Factory create(Provider<Context> contextProvider,
      Provider<HomeAdapter.HomeListener> listenerProvider) {
    return new HomeAdapter_Factory(contextProvider, listenerProvider);
  }

  /**
   * Constructs directly from plain values and bypasses the providers.
   */
  public static HomeAdapter newInstance(Context context, HomeAdapter.HomeListener listener) {
    return new HomeAdapter(context, listener);
  }
}
