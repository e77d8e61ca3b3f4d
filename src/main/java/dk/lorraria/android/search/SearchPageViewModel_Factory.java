/*
 * Creates SearchPageViewModel objects that depend on a TaxonomyService. get() resolves the service
 * through the stored provider and forwards it to newInstance, which invokes the constructor. No
 * instance is cached, so every get() call yields a separate view model and a separate provider
 * lookup.
 */
package dk.lorraria.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.TaxonomyService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  public final Provider<TaxonomyService> taxonomyServiceProvider;

  public SearchPageViewModel_Factory(Provider<TaxonomyService> taxonomyServiceProvider) {
    this.taxonomyServiceProvider = taxonomyServiceProvider;
  }

  @Override
  public SearchPageViewModel get() {
    return newInstance(taxonomyServiceProvider.get());
  }

  public static SearchPageViewModel_Factory create(
      Provider<TaxonomyService> taxonomyServiceProvider) {
    return new SearchPageViewModel_Factory(taxonomyServiceProvider);
  }

  public static SearchPageViewModel newInstance(TaxonomyService taxonomyService) {
    return new SearchPageViewModel(taxonomyService);
  }
}
