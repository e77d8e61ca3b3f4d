/*
 * Dagger factory for AboutViewModel: create wraps a settings provider, get reads that provider on
 * each call, and newInstance builds the view model around whatever settings it receives.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

/**
 * Dagger factory for AboutViewModel. get() asks the provider for the ApplicationSettings on every
 * call and builds a new view model around them.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * The provider is read on each get(), so its own scope decides whether the settings are shared.
   */
  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public AboutViewModel_Factory(Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call returns a new AboutViewModel.
    return newInstance(applicationSettingsProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<ApplicationSettings> applicationSettingsProvider) {
    return new AboutViewModel_Factory(applicationSettingsProvider);
  }

  /**
   * Builds the view model without a provider, taking settings the caller already has.
   */
  public static AboutViewModel newInstance(ApplicationSettings applicationSettings) {
    return new AboutViewModel(applicationSettings);
  }
}
