/*
 * Supplies UserSelectLocationService by resolving ApplicationSettings and a LocationService from
 * their providers on each get() call and handing both to the module's provides method.
 * Construction only stores the module and the two providers, so nothing is fetched until get()
 * runs. The Singleton annotation is metadata that this class does not itself enforce.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.UserSelectLocationService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesUserSelectLocationServiceFactory implements Factory<UserSelectLocationService> {
  public final DbaModule module;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public DbaModule_ProvidesUserSelectLocationServiceFactory(DbaModule module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public UserSelectLocationService get() {
    // Settings are fetched before the location service because arguments evaluate left to right.
    return providesUserSelectLocationService(module, settingsProvider.get(), locationServiceProvider.get());
  }

  public static DbaModule_ProvidesUserSelectLocationServiceFactory create(DbaModule module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<LocationService> locationServiceProvider) {
    return new DbaModule_ProvidesUserSelectLocationServiceFactory(module, settingsProvider, locationServiceProvider);
  }

  public static UserSelectLocationService providesUserSelectLocationService(DbaModule instance,
      ApplicationSettings settings, LocationService locationService) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSelectLocationService(settings, locationService));
  }
}
