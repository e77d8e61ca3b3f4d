/*
 * Supplies the LoginRedirector binding: get() reads ApplicationSettings from its provider and
 * passes it with the module to the static provides method. That method forwards to
 * DbaModule.providesLoginRedirector$dba_storeRelease and null-checks the result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

/**
 * Scope is metadata only; no redirector is cached by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory implements Factory<LoginRedirector> {
  public final DbaModule module;

  /**
   * Resolved only inside get(), so the ApplicationSettings instance is obtained on each call
   * rather than at construction.
   */
  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory(DbaModule module,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public LoginRedirector get() {
    return providesLoginRedirector$dba_storeRelease(module, applicationSettingsProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is validated here.
   */
  public static DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory create(
      DbaModule module, Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory(module, applicationSettingsProvider);
  }

  public static LoginRedirector providesLoginRedirector$dba_storeRelease(DbaModule instance,
      ApplicationSettings applicationSettings) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginRedirector$dba_storeRelease(applicationSettings));
  }
}
