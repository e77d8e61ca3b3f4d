/*
 * Builds an ECGFirebaseTrackerHelper for Dagger by passing a ConsentManager to the DbaModule
 * provider method. The module and a ConsentManager provider are fixed when the factory is
 * constructed. On each get(), the factory first resolves the ConsentManager through that provider,
 * then calls the static helper, which invokes the module and rejects null.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.util.ECGFirebaseTrackerHelper;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata; nothing here caches, so any sharing of one
 * helper has to come from how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory implements Factory<ECGFirebaseTrackerHelper> {
  public final DbaModule module;

  /**
   * This field holds the provider rather than a ConsentManager, so resolution is deferred until
   * get() runs and repeats on every call.
   */
  public final Provider<ConsentManager> consentManagerProvider;

  public DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory(DbaModule module,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public ECGFirebaseTrackerHelper get() {
    // The consent manager is resolved before the module method runs, so any failure in that
    // provider surfaces here and the module is never reached.
    return provideECGFirebaseTrackerHelper$dba_storeRelease(module, consentManagerProvider.get());
  }

  public static DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory create(
      DbaModule module, Provider<ConsentManager> consentManagerProvider) {
    return new DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory(module, consentManagerProvider);
  }

  public static ECGFirebaseTrackerHelper provideECGFirebaseTrackerHelper$dba_storeRelease(
      DbaModule instance, ConsentManager consentManager) {
    // A null result from the module fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideECGFirebaseTrackerHelper$dba_storeRelease(consentManager));
  }
}
