/*
 * Dagger factory that provides an IAppStateManager built by DbaModule from ApplicationSettings.
 * get() takes the settings from their provider and hands them to the static helper, which calls
 * the module and guards against a null return. ApplicationSettings is supplied here by a provider,
 * and its own factory in this package builds it from a Context.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

/**
 * The binding is declared Singleton, but keeping one manager depends on the component caching this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory implements Factory<IAppStateManager> {
  public final DbaModule module;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory(DbaModule module,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public IAppStateManager get() {
    // Settings are resolved before the module runs, so an error while building settings surfaces
    // here.
    return providesAppStateManager$dba_storeRelease(module, applicationSettingsProvider.get());
  }

  public static DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory create(
      DbaModule module, Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory(module, applicationSettingsProvider);
  }

  public static IAppStateManager providesAppStateManager$dba_storeRelease(DbaModule instance,
      ApplicationSettings applicationSettings) {
    // A null from the module causes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppStateManager$dba_storeRelease(applicationSettings));
  }
}
