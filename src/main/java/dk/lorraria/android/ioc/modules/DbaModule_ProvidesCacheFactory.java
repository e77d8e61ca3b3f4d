/*
 * Dagger factory that builds a Cache from a Context and ApplicationSettings through DbaModule.
 * get() resolves both dependencies, Context first and then settings, and passes them to the static
 * helper. That helper calls the module and throws if it returns null.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.Cache;

import javax.inject.Provider;

/**
 * The Singleton scope is carried as metadata only, so a single shared cache depends on the
 * component keeping the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesCacheFactory implements Factory<Cache> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesCacheFactory(DbaModule module, Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public Cache get() {
    // Because arguments run left to right, the Context provider is queried before the settings
    // provider, and an exception in either aborts the call.
    return providesCache(module, contextProvider.get(), applicationSettingsProvider.get());
  }

  public static DbaModule_ProvidesCacheFactory create(DbaModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesCacheFactory(module, contextProvider, applicationSettingsProvider);
  }

  public static Cache providesCache(DbaModule instance, Context context,
      ApplicationSettings applicationSettings) {
    // The static helper accepts ready objects, so callers can build a Cache without providers;
    // null results still throw.
    return Preconditions.checkNotNullFromProvides(instance.providesCache(context, applicationSettings));
  }
}
