/*
 * Supplies the LocationService binding by handing an Android Context from contextProvider to
 * DbaModule.providesLocationService.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.LocationService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  public final DbaModule module;

  /**
   * The Context is fetched on each get() call, not captured at construction, so the factory holds
   * only the provider.
   */
  public final Provider<Context> contextProvider;

  public DbaModule_ProvidesLocationServiceFactory(DbaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // Context is resolved before the module runs; an exception from contextProvider stops the call
    // there.
    return providesLocationService(module, contextProvider.get());
  }

  public static DbaModule_ProvidesLocationServiceFactory create(DbaModule module,
      Provider<Context> contextProvider) {
    return new DbaModule_ProvidesLocationServiceFactory(module, contextProvider);
  }

  public static LocationService providesLocationService(DbaModule instance, Context context) {
    // Rejects a null LocationService from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationService(context));
  }
}
