/*
 * Makes a new SelectSyiVehicleVariantViewModel on each get call, passing Resources and a SyiModel
 * drawn from the stored Providers. This class keeps no instance of its own, so whether different
 * view models share one SyiModel depends on what syiModelProvider returns.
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
public final class SelectSyiVehicleVariantViewModel_Factory implements Factory<SelectSyiVehicleVariantViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<SyiModel> syiModelProvider;

  public SelectSyiVehicleVariantViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SyiModel> syiModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.syiModelProvider = syiModelProvider;
  }

  @Override
  public SelectSyiVehicleVariantViewModel get() {
    // Resources is resolved before the SyiModel, matching the constructor's parameter order.
    return newInstance(resourcesProvider.get(), syiModelProvider.get());
  }

  public static SelectSyiVehicleVariantViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<SyiModel> syiModelProvider) {
    return new SelectSyiVehicleVariantViewModel_Factory(resourcesProvider, syiModelProvider);
  }

  // Skips the Providers for callers that already hold both values.
  public static SelectSyiVehicleVariantViewModel newInstance(Resources resources,
      SyiModel syiModel) {
    return new SelectSyiVehicleVariantViewModel(resources, syiModel);
  }
}
