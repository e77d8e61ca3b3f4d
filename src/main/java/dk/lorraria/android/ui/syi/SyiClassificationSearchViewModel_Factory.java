/*
 * Creates SyiClassificationSearchViewModel objects from four Providers: a SyiModel, Resources, a
 * predictive classification search service and a recent classification service. create or the
 * constructor stores the Providers. get resolves all four in that order and passes them to
 * newInstance, which calls the view model constructor. Every get returns a fresh view model, while
 * sharing of the SyiModel or the services depends on their Providers.
 */
package dk.lorraria.android.ui.syi;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.PredictiveClassificationSearchService;
import dk.lorraria.android.services.RecentClassificationService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiClassificationSearchViewModel_Factory implements Factory<SyiClassificationSearchViewModel> {
  public final Provider<SyiModel> syiModelProvider;

  public final Provider<Resources> resourcesProvider;

  // Stored under this long field name but passed to newInstance as the parameter
  // predictiveService; both refer to the same value.
  public final Provider<PredictiveClassificationSearchService> predictiveClassificationSearchServiceProvider;

  public final Provider<RecentClassificationService> recentClassificationServiceProvider;

  public SyiClassificationSearchViewModel_Factory(Provider<SyiModel> syiModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<PredictiveClassificationSearchService> predictiveClassificationSearchServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider) {
    this.syiModelProvider = syiModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.predictiveClassificationSearchServiceProvider = predictiveClassificationSearchServiceProvider;
    this.recentClassificationServiceProvider = recentClassificationServiceProvider;
  }

  @Override
  public SyiClassificationSearchViewModel get() {
    // The four arguments follow newInstance's parameter order. All four types differ, so putting
    // any two in the wrong place fails to compile rather than passing the wrong object.
    return newInstance(syiModelProvider.get(), resourcesProvider.get(), predictiveClassificationSearchServiceProvider.get(), recentClassificationServiceProvider.get());
  }

  public static SyiClassificationSearchViewModel_Factory create(
      Provider<SyiModel> syiModelProvider, Provider<Resources> resourcesProvider,
      Provider<PredictiveClassificationSearchService> predictiveClassificationSearchServiceProvider,
      Provider<RecentClassificationService> recentClassificationServiceProvider) {
    return new SyiClassificationSearchViewModel_Factory(syiModelProvider, resourcesProvider, predictiveClassificationSearchServiceProvider, recentClassificationServiceProvider);
  }

  public static SyiClassificationSearchViewModel newInstance(SyiModel syiModel,
      Resources resources, PredictiveClassificationSearchService predictiveService,
      RecentClassificationService recentClassificationService) {
    return new SyiClassificationSearchViewModel(syiModel, resources, predictiveService, recentClassificationService);
  }
}
