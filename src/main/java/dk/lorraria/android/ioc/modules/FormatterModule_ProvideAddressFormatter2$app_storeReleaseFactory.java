/*
 * Supplies an AddressFormatter that FormatterModule builds from Resources together with another
 * AddressFormatter obtained through a separate provider. This formatter therefore cannot be
 * produced until that inner provider can supply one, and the module receives both values on every
 * call.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.AddressFormatter;

import javax.inject.Provider;

public final class FormatterModule_ProvideAddressFormatter2$app_storeReleaseFactory implements Factory<AddressFormatter> {
  private final FormatterModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * Yields the AddressFormatter handed to the module alongside Resources. If it resolved back to
   * this same factory, get() would call itself without end.
   */
  private final Provider<AddressFormatter> addressFormatterProvider;

  public FormatterModule_ProvideAddressFormatter2$app_storeReleaseFactory(FormatterModule module,
      Provider<Resources> resourcesProvider, Provider<AddressFormatter> addressFormatterProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public AddressFormatter get() {
    // Resources are read before the inner formatter, and both are fetched anew on every call.
    return provideAddressFormatter2$app_storeRelease(module, resourcesProvider.get(), addressFormatterProvider.get());
  }

  public static FormatterModule_ProvideAddressFormatter2$app_storeReleaseFactory create(
      FormatterModule module, Provider<Resources> resourcesProvider,
      Provider<AddressFormatter> addressFormatterProvider) {
    return new FormatterModule_ProvideAddressFormatter2$app_storeReleaseFactory(module, resourcesProvider, addressFormatterProvider);
  }

  public static AddressFormatter provideAddressFormatter2$app_storeRelease(FormatterModule module,
      Resources resources, AddressFormatter addressFormatter) {
    return Preconditions.checkNotNull(module.provideAddressFormatter2$app_storeRelease(resources, addressFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
