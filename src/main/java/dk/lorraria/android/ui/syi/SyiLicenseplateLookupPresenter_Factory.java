/*
 * Builds SyiLicenseplateLookupPresenter instances for Dagger. Each get call pulls a Context and a
 * SyiModel from the providers and constructs a new presenter. The static newInstance builds one
 * from values the caller already has.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyiLicenseplateLookupPresenter_Factory implements Factory<SyiLicenseplateLookupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SyiModel> syiModelProvider;

  public SyiLicenseplateLookupPresenter_Factory(Provider<Context> contextProvider,
      Provider<SyiModel> syiModelProvider) {
    this.contextProvider = contextProvider;
    this.syiModelProvider = syiModelProvider;
  }

  @Override
  public SyiLicenseplateLookupPresenter get() {
    // Whether the context and model are shared between presenters depends on what the providers
    // return.
    return newInstance(contextProvider.get(), syiModelProvider.get());
  }

  public static SyiLicenseplateLookupPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SyiModel> syiModelProvider) {
    return new SyiLicenseplateLookupPresenter_Factory(contextProvider, syiModelProvider);
  }

  public static SyiLicenseplateLookupPresenter newInstance(Context context, SyiModel syiModel) {
    return new SyiLicenseplateLookupPresenter(context, syiModel);
  }
}
