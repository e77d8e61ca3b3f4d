/*
 * Dagger factory that exposes a CtrTrackingHandlerInterface which DbaModule derives from a
 * CtrTrackingHandler. get() pulls the handler from its provider and passes it to the static
 * helper, which calls the module and rejects a null result. The CtrTrackingInterface factory
 * follows the same path from the same handler type.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.tracking.CtrTrackingHandler;
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface;

import javax.inject.Provider;

/**
 * The empty scope makes this binding unscoped, so each request runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory implements Factory<CtrTrackingHandlerInterface> {
  public final DbaModule module;

  public final Provider<CtrTrackingHandler> ctrTrackingHandlerProvider;

  public DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory(DbaModule module,
      Provider<CtrTrackingHandler> ctrTrackingHandlerProvider) {
    this.module = module;
    this.ctrTrackingHandlerProvider = ctrTrackingHandlerProvider;
  }

  @Override
  public CtrTrackingHandlerInterface get() {
    // The handler is requested on every call; whether repeated calls see the same handler depends
    // on that provider's scope.
    return providesCtrTrackingHandlerInterface$dba_storeRelease(module, ctrTrackingHandlerProvider.get());
  }

  public static DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory create(
      DbaModule module, Provider<CtrTrackingHandler> ctrTrackingHandlerProvider) {
    return new DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory(module, ctrTrackingHandlerProvider);
  }

  public static CtrTrackingHandlerInterface providesCtrTrackingHandlerInterface$dba_storeRelease(
      DbaModule instance, CtrTrackingHandler ctrTrackingHandler) {
    // checkNotNullFromProvides throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCtrTrackingHandlerInterface$dba_storeRelease(ctrTrackingHandler));
  }
}
