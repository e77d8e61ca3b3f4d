/*
 * Supplies a NumberFormatter by fetching Resources from a provider and passing them to
 * provideNumberFormatter15$app_storeRelease on the stored FormatterModule. get() resolves the
 * dependency, while the static helper calls the module and rejects null.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.NumberFormatter;

import javax.inject.Provider;

public final class FormatterModule_ProvideNumberFormatter15$app_storeReleaseFactory implements Factory<NumberFormatter> {
  private final FormatterModule module;

  private final Provider<Resources> resourcesProvider;

  public FormatterModule_ProvideNumberFormatter15$app_storeReleaseFactory(FormatterModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NumberFormatter get() {
    // Resources are fetched anew on every call, and the module runs again each time, since this
    // class keeps no result.
    return provideNumberFormatter15$app_storeRelease(module, resourcesProvider.get());
  }

  public static FormatterModule_ProvideNumberFormatter15$app_storeReleaseFactory create(
      FormatterModule module, Provider<Resources> resourcesProvider) {
    return new FormatterModule_ProvideNumberFormatter15$app_storeReleaseFactory(module, resourcesProvider);
  }

  public static NumberFormatter provideNumberFormatter15$app_storeRelease(FormatterModule module,
      Resources resources) {
    return Preconditions.checkNotNull(module.provideNumberFormatter15$app_storeRelease(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
