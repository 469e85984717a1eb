/*
 * Builds OrdersAdapter instances for Dagger from a Context, an OrderListener and a section
 * position.
 */
package in.velnebex.bpcl_autometrics.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersAdapter_Factory implements Factory<OrdersAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrdersAdapter.OrderListener> listenerProvider;

  private final Provider<Integer> sectionPosProvider;

  public OrdersAdapter_Factory(Provider<Context> contextProvider,
      Provider<OrdersAdapter.OrderListener> listenerProvider, Provider<Integer> sectionPosProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.sectionPosProvider = sectionPosProvider;
  }

  @Override
  public OrdersAdapter get() {
    // Each call pulls fresh values from all three providers and builds a new adapter; nothing is
    // cached.
    return newInstance(contextProvider.get(), listenerProvider.get(), sectionPosProvider.get());
  }

  public static OrdersAdapter_Factory create(Provider<Context> contextProvider,
      Provider<OrdersAdapter.OrderListener> listenerProvider, Provider<Integer> sectionPosProvider) {
    return new OrdersAdapter_Factory(contextProvider, listenerProvider, sectionPosProvider);
  }

  /**
   * The Integer from sectionPosProvider is unboxed into the int sectionPos when get calls this
   * method, so a provider yielding null would throw NullPointerException there.
   */
  public static OrdersAdapter newInstance(Context context, OrdersAdapter.OrderListener listener,
      int sectionPos) {
    return new OrdersAdapter(context, listener, sectionPos);
  }
}
