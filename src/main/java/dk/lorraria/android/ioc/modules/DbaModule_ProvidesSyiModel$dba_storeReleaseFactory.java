/*
 * Supplies a SyiModel by passing Android Resources, a JsonHelper, the SyiService, a
 * UserProfileProvider, the application settings and a SyiTrackingHandlerInterface to
 * DbaModule.providesSyiModel$dba_storeRelease. get() resolves the six providers left to right, and
 * the static helper calls the module and rejects a null result. The factory holds only the module
 * and providers, so every get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;
import dk.lorraria.android.ui.syi.SyiModel;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSyiModel$dba_storeReleaseFactory implements Factory<SyiModel> {
  public final DbaModule module;

  // Each provider here is read once per get() call; the objects it returns are passed straight
  // through to the module.
  public final Provider<Resources> resourcesProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public final Provider<SyiService> syiServiceProvider;

  // Holds a Provider whose get() yields a UserProfileProvider object; the module receives that
  // object, not this Provider.
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  // The tracking handler arrives through its own binding, which the module's
  // providesSyiTrackingHandler$dba_storeRelease method can back; this class only forwards whatever
  // the graph resolves.
  public final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

  // Stores the arguments without validation, so a null provider fails only once get() reaches it.
  public DbaModule_ProvidesSyiModel$dba_storeReleaseFactory(DbaModule module,
      Provider<Resources> resourcesProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<SyiService> syiServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.syiServiceProvider = syiServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.syiTrackingHandlerProvider = syiTrackingHandlerProvider;
  }

  @Override
  public SyiModel get() {
    // Resources are resolved first and the tracking handler last; all six are obtained before the
    // module method is entered, so any provider exception prevents the model from being built.
    return providesSyiModel$dba_storeRelease(module, resourcesProvider.get(), jsonHelperProvider.get(), syiServiceProvider.get(), userProfileProvider.get(), applicationSettingsProvider.get(), syiTrackingHandlerProvider.get());
  }

  public static DbaModule_ProvidesSyiModel$dba_storeReleaseFactory create(DbaModule module,
      Provider<Resources> resourcesProvider, Provider<JsonHelper> jsonHelperProvider,
      Provider<SyiService> syiServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    return new DbaModule_ProvidesSyiModel$dba_storeReleaseFactory(module, resourcesProvider, jsonHelperProvider, syiServiceProvider, userProfileProvider, applicationSettingsProvider, syiTrackingHandlerProvider);
  }

  // Callers that already have the six instances can call this directly; get() uses it too, so the
  // null check applies on both paths.
  public static SyiModel providesSyiModel$dba_storeRelease(DbaModule instance, Resources resources,
      JsonHelper jsonHelper, SyiService syiService, UserProfileProvider userProfileProvider,
      ApplicationSettings applicationSettings,
      SyiTrackingHandlerInterface syiTrackingHandler) {
    // A null from the module becomes a NullPointerException here instead of reaching injection.
    return Preconditions.checkNotNullFromProvides(instance.providesSyiModel$dba_storeRelease(resources, jsonHelper, syiService, userProfileProvider, applicationSettings, syiTrackingHandler));
  }
}
