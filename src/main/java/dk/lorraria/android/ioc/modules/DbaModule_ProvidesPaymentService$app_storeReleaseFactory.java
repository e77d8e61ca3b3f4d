/*
 * Provides a PaymentService built by DbaModule from a DbaRestApiLegacy. The constructor or create
 * stores the module and the API provider, and get() resolves the API and passes it to the static
 * helper, which calls the module and turns a null result into an exception.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.services.PaymentService;

import javax.inject.Provider;

public final class DbaModule_ProvidesPaymentService$app_storeReleaseFactory implements Factory<PaymentService> {
  private final DbaModule module;

  private final Provider<DbaRestApiLegacy> defaultApiProvider;

  public DbaModule_ProvidesPaymentService$app_storeReleaseFactory(DbaModule module,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    this.module = module;
    this.defaultApiProvider = defaultApiProvider;
  }

  @Override
  public PaymentService get() {
    // The API provider is asked on every call, so the module method runs again each time.
    return providesPaymentService$app_storeRelease(module, defaultApiProvider.get());
  }

  public static DbaModule_ProvidesPaymentService$app_storeReleaseFactory create(DbaModule module,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    // Equivalent to the public constructor.
    return new DbaModule_ProvidesPaymentService$app_storeReleaseFactory(module, defaultApiProvider);
  }

  public static PaymentService providesPaymentService$app_storeRelease(DbaModule instance,
      DbaRestApiLegacy defaultApi) {
    // A null PaymentService from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPaymentService$app_storeRelease(defaultApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
