/*
 * Supplies a GdprConsentService by resolving a GdprHandler from its provider and passing it to
 * DbaModule's provides method. get() delegates to the static helper, which rejects a null result.
 * The GdprHandler argument is the type that DbaModule's providesGdprHandler method returns.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.services.GdprConsentService;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class DbaModule_ProvidesGdprConsentService$app_storeReleaseFactory implements Factory<GdprConsentService> {
  private final DbaModule module;

  private final Provider<GdprHandler> gdprHandlerProvider;

  public DbaModule_ProvidesGdprConsentService$app_storeReleaseFactory(
      DbaModule module, Provider<GdprHandler> gdprHandlerProvider) {
    this.module = module;
    this.gdprHandlerProvider = gdprHandlerProvider;
  }

  @Override
  public GdprConsentService get() {
    // The handler provider is asked again on each call, so the module method also runs again each
    // time.
    return providesGdprConsentService$app_storeRelease(module, gdprHandlerProvider.get());
  }

  public static DbaModule_ProvidesGdprConsentService$app_storeReleaseFactory create(
      DbaModule module, Provider<GdprHandler> gdprHandlerProvider) {
    // Equivalent to the public constructor.
    return new DbaModule_ProvidesGdprConsentService$app_storeReleaseFactory(module, gdprHandlerProvider);
  }

  public static GdprConsentService providesGdprConsentService$app_storeRelease(DbaModule instance,
      GdprHandler gdprHandler) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesGdprConsentService$app_storeRelease(gdprHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
