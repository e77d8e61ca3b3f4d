/*
 * Supplies TelleTixViewModel objects built from a TelleTixService, a LoginProvider and a
 * DbaNotificationManager. The three providers are stored at construction, through either the
 * public constructor or create(). get() resolves them in the order service, login provider,
 * notification manager before passing them to newInstance. newInstance calls the view model
 * constructor with that same order and is the route for callers that already hold the three
 * dependencies.
 */
package dk.lorraria.android.telletix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.TelleTixService;

import javax.inject.Provider;

/**
 * Produces a new TelleTixViewModel on every get(), asking all three providers each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelleTixViewModel_Factory implements Factory<TelleTixViewModel> {
  public final Provider<TelleTixService> telleTixServiceProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public TelleTixViewModel_Factory(Provider<TelleTixService> telleTixServiceProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    this.telleTixServiceProvider = telleTixServiceProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public TelleTixViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not asked and no view model is made.
    return newInstance(telleTixServiceProvider.get(), loginProviderProvider.get(), notificationManagerProvider.get());
  }

  public static TelleTixViewModel_Factory create(
      Provider<TelleTixService> telleTixServiceProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    return new TelleTixViewModel_Factory(telleTixServiceProvider, loginProviderProvider, notificationManagerProvider);
  }

  public static TelleTixViewModel newInstance(TelleTixService telleTixService,
      LoginProvider loginProvider, DbaNotificationManager notificationManager) {
    return new TelleTixViewModel(telleTixService, loginProvider, notificationManager);
  }
}
