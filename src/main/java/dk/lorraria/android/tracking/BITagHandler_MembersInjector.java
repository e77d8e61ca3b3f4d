/*
 * Fills the injected fields of an existing BITagHandler. The caller passes in the instance, and
 * this class writes one BITrackingHandlerInterface and one IAppStateManager into it. Both values
 * are fetched from their providers on every injectMembers call.
 */
package dk.lorraria.android.tracking;

import dagger.MembersInjector;

import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

public final class BITagHandler_MembersInjector
    implements MembersInjector<BITagHandler> {
  private final Provider<BITrackingHandlerInterface> biTrackingProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  public BITagHandler_MembersInjector(
      Provider<BITrackingHandlerInterface> biTrackingProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.biTrackingProvider = biTrackingProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  public static MembersInjector<BITagHandler> create(
      Provider<BITrackingHandlerInterface> biTrackingProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new BITagHandler_MembersInjector(biTrackingProvider, appStateManagerProvider);
  }

  @Override
  public void injectMembers(BITagHandler instance) {
    // The tracking handler is always set before the app state manager. Nothing in between reads
    // either field, so the order only matters if a provider's get() reaches back into this
    // instance.
    injectBiTracking(instance, biTrackingProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
  }

  public static void injectBiTracking(BITagHandler instance,
      BITrackingHandlerInterface biTracking) {
    // The static setters write the fields directly, so BITagHandler must keep biTracking and
    // appStateManager non-private for this package to reach them.
    instance.biTracking = biTracking;
  }

  public static void injectAppStateManager(BITagHandler instance,
      IAppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }
}
