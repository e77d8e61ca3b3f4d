/*
 * Creates WelcomeViewModel objects from a Context provider and an ApplicationSettings provider.
 * get() resolves both providers, context first, and passes the results to newInstance, which
 * invokes the view model constructor; create and the constructor only store the providers.
 */
package dk.lorraria.android.startup;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public WelcomeViewModel_Factory(Provider<Context> contextProvider, Provider<ApplicationSettings> applicationSettingsProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever Context and
    // settings objects the providers return at that moment.
    return newInstance(contextProvider.get(), applicationSettingsProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new WelcomeViewModel_Factory(contextProvider, applicationSettingsProvider);
  }

  /**
   * The argument order matches the view model constructor: context first, then settings.
   */
  public static WelcomeViewModel newInstance(Context context, ApplicationSettings applicationSettings) {
    return new WelcomeViewModel(context, applicationSettings);
  }
}
