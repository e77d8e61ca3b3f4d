/*
 * Supplies a NumberFormatter from provideNumberFormatter12$app_storeRelease, which takes no
 * arguments. The FormatterModule given to create() is the only state this class holds.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.NumberFormatter;

public final class FormatterModule_ProvideNumberFormatter12$app_storeReleaseFactory implements Factory<NumberFormatter> {
  private final FormatterModule module;

  public FormatterModule_ProvideNumberFormatter12$app_storeReleaseFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatter get() {
    // Each call goes straight to the module again, with no cached value. A null from the module
    // ends in a NullPointerException thrown by the helper.
    return provideNumberFormatter12$app_storeRelease(module);
  }

  public static FormatterModule_ProvideNumberFormatter12$app_storeReleaseFactory create(
      FormatterModule module) {
    return new FormatterModule_ProvideNumberFormatter12$app_storeReleaseFactory(module);
  }

  public static NumberFormatter provideNumberFormatter12$app_storeRelease(FormatterModule module) {
    return Preconditions.checkNotNull(module.provideNumberFormatter12$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
