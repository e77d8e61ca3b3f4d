/*
 * Supplies a QATokenHeaderInterceptor built by DbaModule from ApplicationSettings. The settings
 * provider is kept at construction and read on each get(). The static helper makes the module call
 * and refuses a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.impl.QATokenHeaderInterceptor;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory implements Factory<QATokenHeaderInterceptor> {
  public final DbaModule module;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory(DbaModule module,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * Reads the current ApplicationSettings from the provider on every call, then builds the
   * interceptor through the module.
   */
  @Override
  public QATokenHeaderInterceptor get() {
    return providesQATokenHeaderInterceptor$dba_storeRelease(module, applicationSettingsProvider.get());
  }

  public static DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory create(
      DbaModule module, Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory(module, applicationSettingsProvider);
  }

  /**
   * The settings argument is passed to the module exactly as given.
   */
  public static QATokenHeaderInterceptor providesQATokenHeaderInterceptor$dba_storeRelease(
      DbaModule instance, ApplicationSettings settings) {
    // A null interceptor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesQATokenHeaderInterceptor$dba_storeRelease(settings));
  }
}
