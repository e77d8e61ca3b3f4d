/*
 * Supplies an AddressFormatter by fetching Android Resources from a provider and passing them to
 * provideAddressFormatter1$app_storeRelease on the stored FormatterModule. get() defers to the
 * static helper, which rejects a null result from the module.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.AddressFormatter;

import javax.inject.Provider;

public final class FormatterModule_ProvideAddressFormatter1$app_storeReleaseFactory implements Factory<AddressFormatter> {
  private final FormatterModule module;

  private final Provider<Resources> resourcesProvider;

  public FormatterModule_ProvideAddressFormatter1$app_storeReleaseFactory(FormatterModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressFormatter get() {
    // Resources are fetched again on each call and the module method runs again, so whether
    // callers share one formatter depends on the module or on scoping outside this class.
    return provideAddressFormatter1$app_storeRelease(module, resourcesProvider.get());
  }

  public static FormatterModule_ProvideAddressFormatter1$app_storeReleaseFactory create(
      FormatterModule module, Provider<Resources> resourcesProvider) {
    return new FormatterModule_ProvideAddressFormatter1$app_storeReleaseFactory(module, resourcesProvider);
  }

  public static AddressFormatter provideAddressFormatter1$app_storeRelease(FormatterModule module,
      Resources resources) {
    return Preconditions.checkNotNull(module.provideAddressFormatter1$app_storeRelease(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
