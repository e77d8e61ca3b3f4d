/*
 * Creates StartupPresenter instances for dependency injection from a settings provider and a
 * resources provider.
 */
package dk.lorraria.android.ui.startup;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

public final class StartupPresenter_Factory implements Factory<StartupPresenter> {
  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public StartupPresenter_Factory(Provider<ApplicationSettings> settingsProvider,
      Provider<Resources> resourcesProvider) {
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StartupPresenter get() {
    // A new presenter is built on every get, and both providers are queried each time.
    return newInstance(settingsProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static StartupPresenter_Factory create(Provider<ApplicationSettings> settingsProvider,
      Provider<Resources> resourcesProvider) {
    return new StartupPresenter_Factory(settingsProvider, resourcesProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, without going through the
   * providers.
   */
  public static StartupPresenter newInstance(ApplicationSettings settings, Resources resources) {
    return new StartupPresenter(settings, resources);
  }
}
