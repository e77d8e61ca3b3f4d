/*
 * Dagger factory that builds a CtrTrackingHandler from a Context and the BackendApi through
 * DbaModule. get() resolves both and hands them to the static helper, which calls the module and
 * rejects null. The handler it produces is the input for the CtrTrackingHandlerInterface and
 * CtrTrackingInterface factories in this package.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.tracking.CtrTrackingHandler;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata; since both interface factories take the handler from a
 * provider, they share one handler only if the component caches this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory implements Factory<CtrTrackingHandler> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider, Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public CtrTrackingHandler get() {
    // The Context is resolved before the BackendApi because of left-to-right argument evaluation.
    return providesCtrTrackingHandler$dba_storeRelease(module, contextProvider.get(), backendApiProvider.get());
  }

  public static DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory create(
      DbaModule module, Provider<Context> contextProvider,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory(module, contextProvider, backendApiProvider);
  }

  public static CtrTrackingHandler providesCtrTrackingHandler$dba_storeRelease(DbaModule instance,
      Context context, BackendApi backendApi) {
    // A null handler from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCtrTrackingHandler$dba_storeRelease(context, backendApi));
  }
}
