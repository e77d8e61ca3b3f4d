/*
 * Builds a ListingOwnerToolbarViewModel for Dagger. The constructor stores four providers; each
 * get() pulls one value from every provider, in field order, and passes them to newInstance.
 * create wraps a provider set in a factory, while newInstance builds the view model from ready
 * values with no Provider involved.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingOwnerToolbarViewModel_Factory implements Factory<ListingOwnerToolbarViewModel> {
  /**
   * Resolved first in get(), before the other three providers.
   */
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<SyiService> syiServiceProvider;

  public final Provider<LoginProvider> loginProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  /**
   * Only stores the providers, so making the factory performs no lookups until get() is called.
   */
  public ListingOwnerToolbarViewModel_Factory(Provider<ListingService> listingServiceProvider,
                                              Provider<SyiService> syiServiceProvider,
                                              Provider<LoginProvider> loginProvider,
                                              Provider<IAppStateManager> appStateManagerProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.syiServiceProvider = syiServiceProvider;
    this.loginProvider = loginProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public ListingOwnerToolbarViewModel get() {
    // Java evaluates arguments left to right, so if one provider throws, the later ones are never
    // asked and no view model is built.
    return newInstance(listingServiceProvider.get(), syiServiceProvider.get(), loginProvider.get(), appStateManagerProvider.get());
  }

  public static ListingOwnerToolbarViewModel_Factory create(
      Provider<ListingService> listingServiceProvider, Provider<SyiService> syiServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<IAppStateManager> appStateManagerProvider) {
    // Returns a new factory on every call, since this factory carries its own providers.
    return new ListingOwnerToolbarViewModel_Factory(listingServiceProvider, syiServiceProvider, loginProvider, appStateManagerProvider);
  }

  public static ListingOwnerToolbarViewModel newInstance(ListingService listingService,
      SyiService syiService, LoginProvider loginProvider, IAppStateManager appStateManager) {
    // Makes a fresh view model on each call; the factory keeps no reference to it.
    return new ListingOwnerToolbarViewModel(listingService, syiService, loginProvider, appStateManager);
  }
}
