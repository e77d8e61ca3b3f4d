/*
 * Dagger members injector for FrontPageStackFragment. It holds one Provider per dependency, and
 * when injectMembers runs it takes a value from each provider and writes it straight into the
 * matching fragment field. Each static inject method sets one field and can be called alone, while
 * injectMembers calls all seven in a fixed order. Provider.get() is called on every injection, so
 * whether an object is reused depends on the scope behind each provider, not on this class.
 */
package dk.lorraria.android.frontpage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.CtrTrackingInterface;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontPageStackFragment_MembersInjector implements MembersInjector<FrontPageStackFragment> {
  // Supplies the ViewModel factory the fragment uses. It is kept as a Provider so nothing is
  // created until injection.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<FavoriteService> favoriteServiceProvider;

  public final Provider<CtrTrackingInterface> ctrTrackingProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  // Only stores the seven providers. No dependency is resolved at construction.
  public FrontPageStackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.ctrTrackingProvider = ctrTrackingProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.persistentDataLayerStoreProvider = persistentDataLayerStoreProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static MembersInjector<FrontPageStackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<EcgPersistentDataLayerStore> persistentDataLayerStoreProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    return new FrontPageStackFragment_MembersInjector(viewModelFactoryProvider, favoriteServiceProvider, ctrTrackingProvider, applicationSettingsProvider, persistentDataLayerStoreProvider, loginRedirectorProvider, obleraLoginServiceProvider);
  }

  // Fields are set one after another, and each get() may build or look up a dependency. A provider
  // that throws stops injection and leaves the later fields unset.
  @Override
  public void injectMembers(FrontPageStackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFavoriteService(instance, favoriteServiceProvider.get());
    injectCtrTracking(instance, ctrTrackingProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectPersistentDataLayerStore(instance, persistentDataLayerStoreProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The direct assignment
  // needs that field to be visible from this class, so it cannot be private.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.viewModelFactory")
  public static void injectViewModelFactory(FrontPageStackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets only favoriteService and can be called without the other fields being injected.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.favoriteService")
  public static void injectFavoriteService(FrontPageStackFragment instance,
      FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }

  // Stores the tracking dependency under the fragment's ctrTracking field.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.ctrTracking")
  public static void injectCtrTracking(FrontPageStackFragment instance,
      CtrTrackingInterface ctrTracking) {
    instance.ctrTracking = ctrTracking;
  }

  // Stores whatever the provider returned as the fragment's settings.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.applicationSettings")
  public static void injectApplicationSettings(FrontPageStackFragment instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  // Writes the persistent data layer store field.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.persistentDataLayerStore")
  public static void injectPersistentDataLayerStore(FrontPageStackFragment instance,
      EcgPersistentDataLayerStore persistentDataLayerStore) {
    instance.persistentDataLayerStore = persistentDataLayerStore;
  }

  // The value is stored as given, null included.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.loginRedirector")
  public static void injectLoginRedirector(FrontPageStackFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }

  // This is the last field injectMembers sets, so it is written only after every earlier provider
  // has succeeded.
  @InjectedFieldSignature("dk.lorraria.android.frontpage.FrontPageStackFragment.obleraLoginService")
  public static void injectObleraLoginService(FrontPageStackFragment instance,
      LoginServiceOblera obleraLoginService) {
    instance.obleraLoginService = obleraLoginService;
  }
}
