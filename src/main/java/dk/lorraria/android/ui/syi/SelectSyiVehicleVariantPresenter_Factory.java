/*
 * Dagger factory that builds a SelectSyiVehicleVariantPresenter from a SyiModel and a Context
 * taken from providers.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSyiVehicleVariantPresenter_Factory implements Factory<SelectSyiVehicleVariantPresenter> {
  private final Provider<SyiModel> syiModelProvider;

  private final Provider<Context> contextProvider;

  public SelectSyiVehicleVariantPresenter_Factory(Provider<SyiModel> syiModelProvider,
      Provider<Context> contextProvider) {
    this.syiModelProvider = syiModelProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks both providers on each call and returns a new presenter every time; whether presenters
   * share a model or context depends on what the providers return.
   */
  @Override
  public SelectSyiVehicleVariantPresenter get() {
    return newInstance(syiModelProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static SelectSyiVehicleVariantPresenter_Factory create(
      Provider<SyiModel> syiModelProvider, Provider<Context> contextProvider) {
    return new SelectSyiVehicleVariantPresenter_Factory(syiModelProvider, contextProvider);
  }

  /** Proxies {@link SelectSyiVehicleVariantPresenter#SelectSyiVehicleVariantPresenter(SyiModel, Context)}. */
  public static SelectSyiVehicleVariantPresenter newInstance(
      SyiModel syiModel, Context context) {
    return new SelectSyiVehicleVariantPresenter(syiModel, context);
  }
}
