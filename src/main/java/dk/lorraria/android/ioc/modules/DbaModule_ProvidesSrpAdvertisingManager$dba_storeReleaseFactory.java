/*
 * Supplies a SrpAdvertisingManager by passing a UserProfileProvider, the DFP helper service, the
 * image loader service and the app state manager to
 * DbaModule.providesSrpAdvertisingManager$dba_storeRelease. get() resolves the four providers in
 * parameter order, and the static helper calls the module and rejects a null result. The factory
 * stores only the module and providers, so each get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory implements Factory<SrpAdvertisingManager> {
  public final DbaModule module;

  // This field is itself a Provider whose get() returns a UserProfileProvider object; the two
  // "provider" meanings are separate, and the module receives the object, not the Provider.
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<DfpHelperService> dfpHelperServiceProvider;

  public final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  // Assigns the arguments as given; a null provider is not detected until get() calls it.
  public DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory(DbaModule module,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.dfpHelperServiceProvider = dfpHelperServiceProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public SrpAdvertisingManager get() {
    // Arguments are evaluated left to right, so the user profile dependency is resolved first and
    // the app state manager last, all before the module method runs.
    return providesSrpAdvertisingManager$dba_storeRelease(module, userProfileProvider.get(), dfpHelperServiceProvider.get(), imageLoaderServiceProvider.get(), appStateManagerProvider.get());
  }

  public static DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory create(
      DbaModule module, Provider<UserProfileProvider> userProfileProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory(module, userProfileProvider, dfpHelperServiceProvider, imageLoaderServiceProvider, appStateManagerProvider);
  }

  // Usable directly by callers holding ready instances; get() delegates here as well, so both
  // share the same null check.
  public static SrpAdvertisingManager providesSrpAdvertisingManager$dba_storeRelease(
      DbaModule instance, UserProfileProvider userProfileProvider,
      DfpHelperService dfpHelperService, ImageLoaderService imageLoaderService,
      IAppStateManager appStateManager) {
    // checkNotNullFromProvides throws NullPointerException on a null result rather than letting it
    // reach injection.
    return Preconditions.checkNotNullFromProvides(instance.providesSrpAdvertisingManager$dba_storeRelease(userProfileProvider, dfpHelperService, imageLoaderService, appStateManager));
  }
}
