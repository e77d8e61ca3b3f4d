/*
 * Builds a VipMapViewModel for Dagger from a Context, a LocationService and the app Resources.
 * get() resolves the three providers in that order and passes them to newInstance; create returns
 * a new factory wrapping the given providers.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.LocationService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipMapViewModel_Factory implements Factory<VipMapViewModel> {
  /**
   * Context is written with its full package name because it is not imported here; resolved first
   * in get().
   */
  public final Provider<android.content.Context> contextProvider;

  /**
   * Second argument; requested only after the Context provider returns.
   */
  public final Provider<LocationService> locationServiceProvider;

  /**
   * Last argument; resolved after the location service.
   */
  public final Provider<Resources> resourcesProvider;

  public VipMapViewModel_Factory(Provider<android.content.Context> contextProvider,
      Provider<LocationService> locationServiceProvider, Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VipMapViewModel get() {
    // Every call resolves all three providers anew and returns a distinct view model.
    return newInstance(contextProvider.get(), locationServiceProvider.get(), resourcesProvider.get());
  }

  public static VipMapViewModel_Factory create(
      Provider<android.content.Context> contextProvider,
      Provider<LocationService> locationServiceProvider, Provider<Resources> resourcesProvider) {
    return new VipMapViewModel_Factory(contextProvider, locationServiceProvider, resourcesProvider);
  }

  public static VipMapViewModel newInstance(android.content.Context context,
      LocationService locationService, Resources resources) {
    // Argument order must match the view model constructor: Context, service, then Resources.
    return new VipMapViewModel(context, locationService, resources);
  }
}
