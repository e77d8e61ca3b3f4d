/*
 * Dagger factory that creates a SyiClassificationPresenter from a provided SyiModel.
 */
package dk.lorraria.android.ui.syi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyiClassificationPresenter_Factory implements Factory<SyiClassificationPresenter> {
  private final Provider<SyiModel> syiModelProvider;

  public SyiClassificationPresenter_Factory(Provider<SyiModel> syiModelProvider) {
    this.syiModelProvider = syiModelProvider;
  }

  /**
   * Calls the provider on each request, so each call yields a new presenter that shares its model
   * with others only if the provider returns the same instance.
   */
  @Override
  public SyiClassificationPresenter get() {
    return newInstance(syiModelProvider.get());
  }

  public static SyiClassificationPresenter_Factory create(Provider<SyiModel> syiModelProvider) {
    return new SyiClassificationPresenter_Factory(syiModelProvider);
  }

  /** Proxies {@link SyiClassificationPresenter#SyiClassificationPresenter(SyiModel)}. */
  public static SyiClassificationPresenter newInstance(SyiModel model) {
    return new SyiClassificationPresenter(model);
  }
}
