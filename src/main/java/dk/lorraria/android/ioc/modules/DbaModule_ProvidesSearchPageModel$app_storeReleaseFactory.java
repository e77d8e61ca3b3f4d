/*
 * Produces a SearchPageModel by resolving a TaxonomyService and passing it to DbaModule's provides
 * method. get() delegates to the static helper, which rejects a null result; the helper can also
 * be called directly with a service already in hand.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.ui.model.SearchPageModel;

import javax.inject.Provider;

public final class DbaModule_ProvidesSearchPageModel$app_storeReleaseFactory implements Factory<SearchPageModel> {
  private final DbaModule module;

  /**
   * Although named taxonomyProvider, it supplies the TaxonomyService instance that the module
   * method receives.
   */
  private final Provider<TaxonomyService> taxonomyProvider;

  public DbaModule_ProvidesSearchPageModel$app_storeReleaseFactory(DbaModule module,
      Provider<TaxonomyService> taxonomyProvider) {
    this.module = module;
    this.taxonomyProvider = taxonomyProvider;
  }

  @Override
  public SearchPageModel get() {
    // The service is resolved on every call, and the module method runs each time.
    return providesSearchPageModel$app_storeRelease(module, taxonomyProvider.get());
  }

  public static DbaModule_ProvidesSearchPageModel$app_storeReleaseFactory create(DbaModule module,
      Provider<TaxonomyService> taxonomyProvider) {
    return new DbaModule_ProvidesSearchPageModel$app_storeReleaseFactory(module, taxonomyProvider);
  }

  public static SearchPageModel providesSearchPageModel$app_storeRelease(DbaModule instance,
      TaxonomyService taxonomyService) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesSearchPageModel$app_storeRelease(taxonomyService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
