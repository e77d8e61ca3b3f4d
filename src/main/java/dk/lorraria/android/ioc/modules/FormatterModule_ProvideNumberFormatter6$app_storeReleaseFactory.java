/*
 * Supplies a NumberFormatter from the argument-free provideNumberFormatter6$app_storeRelease on
 * the stored FormatterModule. That module is therefore the only thing this factory holds or needs.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.NumberFormatter;

public final class FormatterModule_ProvideNumberFormatter6$app_storeReleaseFactory implements Factory<NumberFormatter> {
  private final FormatterModule module;

  public FormatterModule_ProvideNumberFormatter6$app_storeReleaseFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatter get() {
    // Each call asks the module afresh, and no value is kept. A null result fails in the helper
    // with a NullPointerException.
    return provideNumberFormatter6$app_storeRelease(module);
  }

  public static FormatterModule_ProvideNumberFormatter6$app_storeReleaseFactory create(
      FormatterModule module) {
    return new FormatterModule_ProvideNumberFormatter6$app_storeReleaseFactory(module);
  }

  public static NumberFormatter provideNumberFormatter6$app_storeRelease(FormatterModule module) {
    return Preconditions.checkNotNull(module.provideNumberFormatter6$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
