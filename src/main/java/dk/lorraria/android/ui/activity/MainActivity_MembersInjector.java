/*
 * Dagger members injector that fills thirteen fields of MainActivity. create stores one Provider
 * per dependency without calling it, and injectMembers asks each provider for a value in a fixed
 * order and hands it to the matching static inject method, which assigns the activity's field
 * directly. The static methods are public, so they can also be called on their own with a value in
 * hand. The fields are written after the activity object exists, so they stay unset until
 * injectMembers runs.
 */
package dk.lorraria.android.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.InstallReferrerService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets fresh results from get.
   */
  public final Provider<FavoriteSynchronizer> favoriteSynchronizerProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  /**
   * Two separate persistence objects for tracking data, each with its own provider.
   */
  public final Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider;

  public final Provider<PulsePersistentData> pulsePersistentDataProvider;

  /**
   * Typed by interface, so the activity receives whichever implementation the binding supplies.
   */
  public final Provider<BITrackingHandlerInterface> biTrackingHandlerProvider;

  public final Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<InstallReferrerService> installReferrerServiceProvider;

  /**
   * Injected as ViewModelProvider.Factory, the androidx type used to construct ViewModel
   * instances.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Comes from a consent package outside this app's own dk.lorraria namespace.
   */
  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * userProfileProviderProvider wraps a UserProfileProvider in a javax Provider, hence the doubled
   * suffix.
   */
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  /**
   * Stores the thirteen providers without calling them, so constructing the injector resolves no
   * dependency.
   */
  public MainActivity_MembersInjector(Provider<FavoriteSynchronizer> favoriteSynchronizerProvider,
      Provider<LocationService> locationServiceProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider,
      Provider<BITrackingHandlerInterface> biTrackingHandlerProvider,
      Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<InstallReferrerService> installReferrerServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    this.favoriteSynchronizerProvider = favoriteSynchronizerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.persistentDataLayerStoreProvider = persistentDataLayerStoreProvider;
    this.pulsePersistentDataProvider = pulsePersistentDataProvider;
    this.biTrackingHandlerProvider = biTrackingHandlerProvider;
    this.ctrTrackingHandlerProvider = ctrTrackingHandlerProvider;
    this.settingsProvider = settingsProvider;
    this.installReferrerServiceProvider = installReferrerServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
  }

  /**
   * Static factory equivalent to the constructor; its argument order matches the constructor one
   * to one.
   */
  public static MembersInjector<MainActivity> create(
      Provider<FavoriteSynchronizer> favoriteSynchronizerProvider,
      Provider<LocationService> locationServiceProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider,
      Provider<BITrackingHandlerInterface> biTrackingHandlerProvider,
      Provider<CtrTrackingHandlerInterface> ctrTrackingHandlerProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<InstallReferrerService> installReferrerServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    return new MainActivity_MembersInjector(favoriteSynchronizerProvider, locationServiceProvider, jsonHelperProvider, appStateManagerProvider, persistentDataLayerStoreProvider, pulsePersistentDataProvider, biTrackingHandlerProvider, ctrTrackingHandlerProvider, settingsProvider, installReferrerServiceProvider, viewModelFactoryProvider, consentManagerProvider, userProfileProviderProvider);
  }

  /**
   * Each get runs here, once per call, in field declaration order; a provider that throws stops
   * the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Order matters only for side effects inside get; the assignments themselves are independent
    // of one another.
    injectFavoriteSynchronizer(instance, favoriteSynchronizerProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectPersistentDataLayerStore(instance, persistentDataLayerStoreProvider.get());
    injectPulsePersistentData(instance, pulsePersistentDataProvider.get());
    injectBiTrackingHandler(instance, biTrackingHandlerProvider.get());
    injectCtrTrackingHandler(instance, ctrTrackingHandlerProvider.get());
    // settings is fetched after both tracking handlers, so if the settings provider throws, those
    // handlers are already set.
    injectSettings(instance, settingsProvider.get());
    injectInstallReferrerService(instance, installReferrerServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    // Last step, so a failure in any earlier get leaves this field unset.
    injectUserProfileProvider(instance, userProfileProviderProvider.get());
  }

  /**
   * Each static inject method writes one field with a plain assignment; the InjectedFieldSignature
   * string names the target field, and passing null simply stores null.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.favoriteSynchronizer")
  public static void injectFavoriteSynchronizer(MainActivity instance,
      FavoriteSynchronizer favoriteSynchronizer) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces all
    // thirteen references.
    instance.favoriteSynchronizer = favoriteSynchronizer;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.locationService")
  public static void injectLocationService(MainActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.jsonHelper")
  public static void injectJsonHelper(MainActivity instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.appStateManager")
  public static void injectAppStateManager(MainActivity instance, IAppStateManager appStateManager) {
    // Stored as the IAppStateManager type, so the activity sees only that interface.
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.persistentDataLayerStore")
  public static void injectPersistentDataLayerStore(MainActivity instance,
      EcgPersistentDataLayerStore persistentDataLayerStore) {
    instance.persistentDataLayerStore = persistentDataLayerStore;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.pulsePersistentData")
  public static void injectPulsePersistentData(MainActivity instance,
      PulsePersistentData pulsePersistentData) {
    // Each tracking store has its own inject method, so one can be set without touching the other.
    instance.pulsePersistentData = pulsePersistentData;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.biTrackingHandler")
  public static void injectBiTrackingHandler(MainActivity instance,
      BITrackingHandlerInterface biTrackingHandler) {
    // Receives the BI handler through its interface; the activity field must accept a
    // BITrackingHandlerInterface.
    instance.biTrackingHandler = biTrackingHandler;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.ctrTrackingHandler")
  public static void injectCtrTrackingHandler(MainActivity instance,
      CtrTrackingHandlerInterface ctrTrackingHandler) {
    instance.ctrTrackingHandler = ctrTrackingHandler;
  }

  /**
   * A plain field assignment like the others; reassigning replaces any earlier ApplicationSettings
   * instance without cleanup.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.settings")
  public static void injectSettings(MainActivity instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.installReferrerService")
  public static void injectInstallReferrerService(MainActivity instance,
      InstallReferrerService installReferrerService) {
    // Assigns installReferrerService directly; no lifecycle call is made on it here.
    instance.installReferrerService = installReferrerService;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored, not used, so no view models are created during injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.consentManager")
  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    // Whatever ConsentManager instance the provider returns is stored as is; the injector neither
    // checks nor initialises it.
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.activity.MainActivity.userProfileProvider")
  public static void injectUserProfileProvider(MainActivity instance,
      UserProfileProvider userProfileProvider) {
    // Last of the field setters; being public static, it can be called without an injector
    // instance.
    instance.userProfileProvider = userProfileProvider;
  }
}
