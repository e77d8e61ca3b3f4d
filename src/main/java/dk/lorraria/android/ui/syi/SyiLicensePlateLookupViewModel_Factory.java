/*
 * Returns a new SyiLicensePlateLookupViewModel on each get, built from Resources and a SyiModel
 * taken from the stored Providers in that order. create and the constructor resolve nothing
 * themselves.
 */
package dk.lorraria.android.ui.syi;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiLicensePlateLookupViewModel_Factory implements Factory<SyiLicensePlateLookupViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<SyiModel> syiModelProvider;

  public SyiLicensePlateLookupViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SyiModel> syiModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.syiModelProvider = syiModelProvider;
  }

  @Override
  public SyiLicensePlateLookupViewModel get() {
    // Both Providers run on every call, and this class keeps nothing between view models.
    return newInstance(resourcesProvider.get(), syiModelProvider.get());
  }

  public static SyiLicensePlateLookupViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<SyiModel> syiModelProvider) {
    return new SyiLicensePlateLookupViewModel_Factory(resourcesProvider, syiModelProvider);
  }

  // For callers that already hold both values; it passes them to the constructor unchanged.
  public static SyiLicensePlateLookupViewModel newInstance(Resources resources, SyiModel syiModel) {
    return new SyiLicensePlateLookupViewModel(resources, syiModel);
  }
}
