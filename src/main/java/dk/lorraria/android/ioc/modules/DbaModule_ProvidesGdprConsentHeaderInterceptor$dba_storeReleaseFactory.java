/*
 * Builds the GdprConsentHeaderInterceptor from a ConsentManager by calling
 * DbaModule.providesGdprConsentHeaderInterceptor$dba_storeRelease. The ConsentManager Provider is
 * held from construction and resolved inside get(). get() then goes through the static provision
 * method, which forwards to the module and fails on a null result.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.GdprConsentHeaderInterceptor;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory implements Factory<GdprConsentHeaderInterceptor> {
  public final DbaModule module;

  public final Provider<ConsentManager> consentManagerProvider;

  public DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory(DbaModule module,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public GdprConsentHeaderInterceptor get() {
    // The ConsentManager is fetched when get() runs, so the interceptor receives whatever instance
    // the consent binding yields at that moment.
    return providesGdprConsentHeaderInterceptor$dba_storeRelease(module, consentManagerProvider.get());
  }

  public static DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory create(
      DbaModule module, Provider<ConsentManager> consentManagerProvider) {
    return new DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory(module, consentManagerProvider);
  }

  public static GdprConsentHeaderInterceptor providesGdprConsentHeaderInterceptor$dba_storeRelease(
      DbaModule module, ConsentManager consentManager) {
    // A null interceptor from the module raises an exception, so the HTTP layer never receives
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesGdprConsentHeaderInterceptor$dba_storeRelease(consentManager));
  }
}
