/*
 * Builds a LoginServiceOblera by calling DbaModule's matching provider method with a
 * RetrofitClient, a BackendApi and ApplicationSettings. The constructor and create only store the
 * module and the three providers, and nothing is resolved until get() runs. get() then pulls one
 * value from each provider and hands them to the static helper. The helper makes the module call
 * and rejects a null result, so the factory path and any direct caller of the helper go through
 * the same null check.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.account.webflows.client.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

/**
 * Binds LoginServiceOblera from a RetrofitClient typed to DbaRestApi, a BackendApi and
 * ApplicationSettings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory implements Factory<LoginServiceOblera> {
  /**
   * The module instance whose provider method builds the service; it is passed as the receiver on
   * every call.
   */
  public final DbaModule module;

  public final Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory(DbaModule module,
      Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider,
      Provider<BackendApi> backendApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.backendApiProvider = backendApiProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * Resolves the three providers in argument order on each call. The class keeps no instance of
   * its own, so every call reaches the module method again.
   */
  @Override
  public LoginServiceOblera get() {
    return providesObleraLoginHandler$dba_storeRelease(module, retrofitClientProvider.get(), backendApiProvider.get(), applicationSettingsProvider.get());
  }

  /**
   * Static entry point that is the same as the constructor; it also stores the providers without
   * calling them.
   */
  public static DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory create(
      DbaModule module, Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider,
      Provider<BackendApi> backendApiProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory(module, retrofitClientProvider, backendApiProvider, applicationSettingsProvider);
  }

  public static LoginServiceOblera providesObleraLoginHandler$dba_storeRelease(
      DbaModule instance, RetrofitClient<DbaRestApi> retrofitClient, BackendApi backendApi,
      ApplicationSettings applicationSettingsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null login service therefore fails here, not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesObleraLoginHandler$dba_storeRelease(retrofitClient, backendApi, applicationSettingsManager));
  }
}
