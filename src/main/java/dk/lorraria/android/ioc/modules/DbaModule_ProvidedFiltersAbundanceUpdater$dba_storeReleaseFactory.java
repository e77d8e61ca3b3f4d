/*
 * Builds a FiltersViewModelUpdater for Dagger from a ListingService and Resources. Providers for
 * both are captured at construction together with the DbaModule. Each get() resolves the
 * ListingService first, then Resources, and passes both to the static helper. The helper calls the
 * module's provider method and fails on a null result.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.srp.FiltersViewModelUpdater;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped; each request creates a new updater
 * unless the module method itself returns a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory implements Factory<FiltersViewModelUpdater> {
  public final DbaModule module;

  /**
   * The ListingService and Resources providers are stored unresolved, so each get() pulls fresh
   * values from them rather than reusing ones from construction.
   */
  public final Provider<ListingService> listingServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory(DbaModule module,
      Provider<ListingService> listingServiceProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.listingServiceProvider = listingServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FiltersViewModelUpdater get() {
    // Both arguments are resolved left to right before the module runs. An exception from the
    // listing-service provider therefore stops the call before the Resources provider is asked.
    return providedFiltersAbundanceUpdater$dba_storeRelease(module, listingServiceProvider.get(), resourcesProvider.get());
  }

  public static DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory create(
      DbaModule module, Provider<ListingService> listingServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory(module, listingServiceProvider, resourcesProvider);
  }

  public static FiltersViewModelUpdater providedFiltersAbundanceUpdater$dba_storeRelease(
      DbaModule instance, ListingService listingService, Resources resources) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so an
    // injected FiltersViewModelUpdater is never null.
    return Preconditions.checkNotNullFromProvides(instance.providedFiltersAbundanceUpdater$dba_storeRelease(listingService, resources));
  }
}
