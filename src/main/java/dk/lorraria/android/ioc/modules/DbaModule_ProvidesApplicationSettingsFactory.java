/*
 * Dagger factory that creates ApplicationSettings from an Android Context through DbaModule. get()
 * resolves the Context and delegates to the static helper, which calls the module and rejects
 * null. Other factories here, such as those for the cache and the app state manager, take these
 * settings as input.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesApplicationSettingsFactory implements Factory<ApplicationSettings> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public DbaModule_ProvidesApplicationSettingsFactory(DbaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettings get() {
    // The Context comes from its provider on each call, and the module builds a new settings
    // object from it.
    return providesApplicationSettings(module, contextProvider.get());
  }

  public static DbaModule_ProvidesApplicationSettingsFactory create(DbaModule module,
      Provider<Context> contextProvider) {
    return new DbaModule_ProvidesApplicationSettingsFactory(module, contextProvider);
  }

  public static ApplicationSettings providesApplicationSettings(DbaModule instance,
      Context context) {
    // checkNotNullFromProvides throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationSettings(context));
  }
}
