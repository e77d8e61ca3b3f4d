/*
 * Supplies the HeaderInterceptorService binding by delegating to DbaModule. get() pulls one value
 * from each of the four stored providers in this order: QA token interceptor, feature toggles,
 * GDPR consent interceptor, DFP helper. It then passes them with the module to the static
 * providesHeaderInterceptorService$dba_storeRelease, which calls the module and rejects a null
 * result. The module and providers are fixed at construction, either through the constructor or
 * create(), and nothing is cached between calls.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.FeatureToggleService;
import dk.lorraria.android.services.GdprConsentHeaderInterceptor;
import dk.lorraria.android.services.HeaderInterceptorService;
import dk.lorraria.android.services.impl.QATokenHeaderInterceptor;

import javax.inject.Provider;

/**
 * Marks the binding as Singleton-scoped, but the class itself keeps no instance, so each get()
 * call builds a new service through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory implements Factory<HeaderInterceptorService> {
  public final DbaModule module;

  /**
   * Dependency providers are not called until get() and are not null-checked here, so a null
   * provider only fails when get() runs.
   */
  public final Provider<QATokenHeaderInterceptor> qaTokenHeaderInterceptorProvider;

  public final Provider<FeatureToggleService> featureToggleServiceProvider;

  public final Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider;

  public final Provider<DfpHelperService> dfpHelperServiceProvider;

  public DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory(DbaModule module,
      Provider<QATokenHeaderInterceptor> qaTokenHeaderInterceptorProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider) {
    this.module = module;
    this.qaTokenHeaderInterceptorProvider = qaTokenHeaderInterceptorProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.gdprConsentHeaderInterceptorProvider = gdprConsentHeaderInterceptorProvider;
    this.dfpHelperServiceProvider = dfpHelperServiceProvider;
  }

  @Override
  public HeaderInterceptorService get() {
    // Java evaluates these arguments left to right, so if any provider throws, the later providers
    // and the module method are not called.
    return providesHeaderInterceptorService$dba_storeRelease(module, qaTokenHeaderInterceptorProvider.get(), featureToggleServiceProvider.get(), gdprConsentHeaderInterceptorProvider.get(), dfpHelperServiceProvider.get());
  }

  public static DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory create(
      DbaModule module,
      Provider<QATokenHeaderInterceptor> qaTokenHeaderInterceptorProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider) {
    return new DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory(module, qaTokenHeaderInterceptorProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider);
  }

  public static HeaderInterceptorService providesHeaderInterceptorService$dba_storeRelease(
      DbaModule instance, QATokenHeaderInterceptor qaTokenHeaderInterceptor,
      FeatureToggleService featureToggleService,
      GdprConsentHeaderInterceptor gdprConsentHeaderInterceptor,
      DfpHelperService dfpHelperService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service from here.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderInterceptorService$dba_storeRelease(qaTokenHeaderInterceptor, featureToggleService, gdprConsentHeaderInterceptor, dfpHelperService));
  }
}
