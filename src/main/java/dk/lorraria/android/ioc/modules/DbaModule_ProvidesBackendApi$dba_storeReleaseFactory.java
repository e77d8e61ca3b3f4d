/*
 * Dagger factory that assembles the BackendApi from a RetrofitClient typed to DbaRestApi and a
 * DbaRestApi instance, both taken from providers. get() resolves the two in order and passes them
 * to the static helper, which calls DbaModule and rejects a null result. Several other factories
 * in this package, for favorites, configuration, conversations and CTR tracking, depend on the
 * BackendApi produced here.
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

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesBackendApi$dba_storeReleaseFactory implements Factory<BackendApi> {
  public final DbaModule module;

  /**
   * Holds a provider of the client wrapper; the raw DbaRestApi comes separately from
   * dbaRestApiProvider.
   */
  public final Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider;

  public final Provider<DbaRestApi> dbaRestApiProvider;

  public DbaModule_ProvidesBackendApi$dba_storeReleaseFactory(DbaModule module,
      Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider,
      Provider<DbaRestApi> dbaRestApiProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.dbaRestApiProvider = dbaRestApiProvider;
  }

  @Override
  public BackendApi get() {
    // The client is resolved before the REST API because Java evaluates arguments left to right; a
    // failure in the first skips the second.
    return providesBackendApi$dba_storeRelease(module, retrofitClientProvider.get(), dbaRestApiProvider.get());
  }

  public static DbaModule_ProvidesBackendApi$dba_storeReleaseFactory create(DbaModule module,
      Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider,
      Provider<DbaRestApi> dbaRestApiProvider) {
    return new DbaModule_ProvidesBackendApi$dba_storeReleaseFactory(module, retrofitClientProvider, dbaRestApiProvider);
  }

  public static BackendApi providesBackendApi$dba_storeRelease(DbaModule instance,
      RetrofitClient<DbaRestApi> retrofitClient, DbaRestApi dbaRestApi) {
    // A null BackendApi from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendApi$dba_storeRelease(retrofitClient, dbaRestApi));
  }
}
