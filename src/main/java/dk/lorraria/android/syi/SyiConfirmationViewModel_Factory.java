/*
 * Produces SyiConfirmationViewModel instances from four providers: the service, the number
 * formatter, the application settings and the Android resources. The constructor and create only
 * record the providers. get() resolves all four in field order on each call and passes them to
 * newInstance, whose parameter order must match the view model constructor.
 */
package dk.lorraria.android.syi;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

/**
 * The Named qualifier entry records that at least one dependency here is bound under a name. The
 * provider wired in for that dependency must therefore come from the named binding, not from any
 * binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyiConfirmationViewModel_Factory implements Factory<SyiConfirmationViewModel> {
  public final Provider<SyiService> syiServiceProvider;

  public final Provider<NumberFormatter> numberFormatterProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<Resources> resourcesProvider;

  public SyiConfirmationViewModel_Factory(Provider<SyiService> syiServiceProvider,
      Provider<NumberFormatter> numberFormatterProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<Resources> resourcesProvider) {
    this.syiServiceProvider = syiServiceProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SyiConfirmationViewModel get() {
    // A new view model is built on every call. If any provider throws, the ones after it are not
    // queried and nothing is returned.
    return newInstance(syiServiceProvider.get(), numberFormatterProvider.get(), applicationSettingsProvider.get(), resourcesProvider.get());
  }

  public static SyiConfirmationViewModel_Factory create(Provider<SyiService> syiServiceProvider,
      Provider<NumberFormatter> numberFormatterProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<Resources> resourcesProvider) {
    return new SyiConfirmationViewModel_Factory(syiServiceProvider, numberFormatterProvider, applicationSettingsProvider, resourcesProvider);
  }

  public static SyiConfirmationViewModel newInstance(SyiService syiService, NumberFormatter numberFormatter,
      ApplicationSettings applicationSettings, Resources resources) {
    // Callers that already hold the four dependencies can use this directly to skip the providers
    // entirely.
    return new SyiConfirmationViewModel(syiService, numberFormatter, applicationSettings, resources);
  }
}
