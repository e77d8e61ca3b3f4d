/*
 * Builds an RtbPreBidService by passing an AppConfigurationService, a UserProfileProvider and a
 * ConsentManager to DbaModule's prebid provider method. The factory holds the module and three
 * providers, and resolves them only inside get(). get() forwards their values to a static helper
 * that makes the module call and enforces a non-null result. A direct call to the static helper
 * with ready-made arguments gives the same result without any providers.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.RtbPreBidService;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. Nothing in this class stops get() from
 * building a new service on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesPrebidService$dba_storeReleaseFactory implements Factory<RtbPreBidService> {
  public final DbaModule module;

  public final Provider<AppConfigurationService> appConfigurationServiceProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public DbaModule_ProvidesPrebidService$dba_storeReleaseFactory(DbaModule module,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.appConfigurationServiceProvider = appConfigurationServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Each call takes a fresh value from all three providers, in declaration order, before the
   * module method runs. Any failure inside a provider surfaces from this call.
   */
  @Override
  public RtbPreBidService get() {
    return providesPrebidService$dba_storeRelease(module, appConfigurationServiceProvider.get(), userProfileProvider.get(), consentManagerProvider.get());
  }

  public static DbaModule_ProvidesPrebidService$dba_storeReleaseFactory create(DbaModule module,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new DbaModule_ProvidesPrebidService$dba_storeReleaseFactory(module, appConfigurationServiceProvider, userProfileProvider, consentManagerProvider);
  }

  /**
   * Needs a non-null module instance, because the call goes through it. The arguments are passed
   * on exactly as given.
   */
  public static RtbPreBidService providesPrebidService$dba_storeRelease(DbaModule instance,
      AppConfigurationService appConfigurationService, UserProfileProvider userProfileProvider,
      ConsentManager consentManager) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null RtbPreBidService.
    return Preconditions.checkNotNullFromProvides(instance.providesPrebidService$dba_storeRelease(appConfigurationService, userProfileProvider, consentManager));
  }
}
