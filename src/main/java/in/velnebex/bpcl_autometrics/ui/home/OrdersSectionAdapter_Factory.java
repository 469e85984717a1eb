/*
 * Builds OrdersSectionAdapter instances for Dagger from a Context and a listener of type
 * OrdersAdapter.OrderListener, the same listener type that OrdersAdapter_Factory supplies.
 */
package in.velnebex.bpcl_autometrics.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersSectionAdapter_Factory implements Factory<OrdersSectionAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrdersAdapter.OrderListener> listenerProvider;

  public OrdersSectionAdapter_Factory(Provider<Context> contextProvider,
      Provider<OrdersAdapter.OrderListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public OrdersSectionAdapter get() {
    // Queries both providers on each call and returns a new adapter every time.
    return newInstance(contextProvider.get(), listenerProvider.get());
  }

  public static OrdersSectionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<OrdersAdapter.OrderListener> listenerProvider) {
    return new OrdersSectionAdapter_Factory(contextProvider, listenerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the two values.
   */
  public static OrdersSectionAdapter newInstance(Context context,
      OrdersAdapter.OrderListener listener) {
    return new OrdersSectionAdapter(context, listener);
  }
}
