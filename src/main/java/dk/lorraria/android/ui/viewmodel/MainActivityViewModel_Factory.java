/*
 * Builds a MainActivityViewModel for Dagger from twelve dependencies. The constructor stores one
 * provider per dependency; get() asks each provider once, in field order, and forwards the values
 * to newInstance, which calls the view model constructor with the same order. create is the static
 * way to obtain a factory, and newInstance serves callers that already hold the values. The field,
 * constructor, get and newInstance orders must stay aligned.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.MessageService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * First of the twelve values resolved by get(); if it throws, no other provider is asked.
   */
  public final Provider<BackendApi> backendApiProvider;

  /**
   * Second argument; resolved only after the backend provider succeeds.
   */
  public final Provider<ApplicationSettings> applicationSettingsProvider;

  /**
   * Third argument of both the constructor and newInstance.
   */
  public final Provider<DeviceTokenService> deviceTokenServiceProvider;

  /**
   * Holds a Provider of UserProfileProvider, so get() on it yields the UserProfileProvider itself,
   * not a further provider.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Likewise a Provider wrapping a LoginProvider; get() returns the LoginProvider.
   */
  public final Provider<LoginProvider> loginProvider;

  /**
   * Sixth argument; resolved after the login value.
   */
  public final Provider<FavoriteService> favoriteServiceProvider;

  /**
   * Seventh argument, passed unchanged to the view model.
   */
  public final Provider<JsonHelper> jsonHelperProvider;

  /**
   * Eighth argument; the same service type is also injected into ViewItemPageViewModel.
   */
  public final Provider<DbaNotificationManager> dbaNotificationManagerProvider;

  /**
   * Ninth argument of both the constructor and newInstance.
   */
  public final Provider<MessageService> messageServiceProvider;

  /**
   * Tenth argument; resolved before the two tracking stores.
   */
  public final Provider<FavoriteSynchronizer> favoriteSynchronizerProvider;

  /**
   * Eleventh argument; one of the two values resolved last.
   */
  public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;

  /**
   * Last argument; get() asks for it only after the other eleven providers have returned.
   */
  public final Provider<PulsePersistentData> pulsePersistentDataProvider;

  public MainActivityViewModel_Factory(Provider<BackendApi> backendApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<LoginProvider> loginProvider,
      Provider<FavoriteService> favoriteServiceProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<DbaNotificationManager> dbaNotificationManagerProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FavoriteSynchronizer> favoriteSynchronizerProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider) {
    // Only assigns fields; no provider is called during construction.
    this.backendApiProvider = backendApiProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.loginProvider = loginProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.dbaNotificationManagerProvider = dbaNotificationManagerProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.favoriteSynchronizerProvider = favoriteSynchronizerProvider;
    this.ecgPersistentDataLayerStoreProvider = ecgPersistentDataLayerStoreProvider;
    this.pulsePersistentDataProvider = pulsePersistentDataProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each call resolves all twelve providers anew and returns a distinct view model; arguments
    // are evaluated left to right.
    return newInstance(backendApiProvider.get(), applicationSettingsProvider.get(), deviceTokenServiceProvider.get(), userProfileProvider.get(), loginProvider.get(), favoriteServiceProvider.get(), jsonHelperProvider.get(), dbaNotificationManagerProvider.get(), messageServiceProvider.get(), favoriteSynchronizerProvider.get(), ecgPersistentDataLayerStoreProvider.get(), pulsePersistentDataProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<BackendApi> backendApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<LoginProvider> loginProvider,
      Provider<FavoriteService> favoriteServiceProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<DbaNotificationManager> dbaNotificationManagerProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FavoriteSynchronizer> favoriteSynchronizerProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider) {
    // Returns a new factory each time, wrapping exactly the providers given.
    return new MainActivityViewModel_Factory(backendApiProvider, applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginProvider, favoriteServiceProvider, jsonHelperProvider, dbaNotificationManagerProvider, messageServiceProvider, favoriteSynchronizerProvider, ecgPersistentDataLayerStoreProvider, pulsePersistentDataProvider);
  }

  public static MainActivityViewModel newInstance(BackendApi backendApi,
      ApplicationSettings applicationSettings, DeviceTokenService deviceTokenService,
      UserProfileProvider userProfileProvider, LoginProvider loginProvider,
      FavoriteService favoriteService, JsonHelper jsonHelper,
      DbaNotificationManager dbaNotificationManager, MessageService messageService,
      FavoriteSynchronizer favoriteSynchronizer,
      EcgPersistentDataLayerStore ecgPersistentDataLayerStore,
      PulsePersistentData pulsePersistentData) {
    // Bypasses providers entirely, so a caller must pass all twelve values in this order.
    return new MainActivityViewModel(backendApi, applicationSettings, deviceTokenService, userProfileProvider, loginProvider, favoriteService, jsonHelper, dbaNotificationManager, messageService, favoriteSynchronizer, ecgPersistentDataLayerStore, pulsePersistentData);
  }
}
