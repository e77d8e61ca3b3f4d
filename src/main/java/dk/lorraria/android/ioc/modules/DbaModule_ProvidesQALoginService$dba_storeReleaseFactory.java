/*
 * Builds a LoginServiceQA from a QAAuthApi and ApplicationSettings through DbaModule's provider
 * method. The QAAuthApi comes from a provider, so building this service can start the construction
 * of that API as well. get() resolves both providers and passes them to the static helper. The
 * helper makes the module call and rejects a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.retrofit.QAAuthApi;
import dk.lorraria.android.feature.login.data.LoginServiceQA;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesQALoginService$dba_storeReleaseFactory implements Factory<LoginServiceQA> {
  public final DbaModule module;

  /**
   * Resolving this provider may itself build a QAAuthApi with all of that API's dependencies.
   */
  public final Provider<QAAuthApi> qaAuthApiProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesQALoginService$dba_storeReleaseFactory(DbaModule module,
      Provider<QAAuthApi> qaAuthApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.qaAuthApiProvider = qaAuthApiProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * The QAAuthApi is resolved before the settings, in argument order. Each call reaches the module
   * method again.
   */
  @Override
  public LoginServiceQA get() {
    return providesQALoginService$dba_storeRelease(module, qaAuthApiProvider.get(), applicationSettingsProvider.get());
  }

  public static DbaModule_ProvidesQALoginService$dba_storeReleaseFactory create(DbaModule module,
      Provider<QAAuthApi> qaAuthApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesQALoginService$dba_storeReleaseFactory(module, qaAuthApiProvider, applicationSettingsProvider);
  }

  public static LoginServiceQA providesQALoginService$dba_storeRelease(DbaModule instance,
      QAAuthApi qaAuthApi, ApplicationSettings applicationSettingsManager) {
    // Throws a NullPointerException if the module returns a null login service.
    return Preconditions.checkNotNullFromProvides(instance.providesQALoginService$dba_storeRelease(qaAuthApi, applicationSettingsManager));
  }
}
