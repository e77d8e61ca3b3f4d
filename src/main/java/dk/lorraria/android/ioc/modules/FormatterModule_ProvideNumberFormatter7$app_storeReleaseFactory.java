/*
 * Supplies a NumberFormatter by calling provideNumberFormatter7$app_storeRelease, which has no
 * parameters. This leaves the FormatterModule as the factory's single dependency.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.NumberFormatter;

public final class FormatterModule_ProvideNumberFormatter7$app_storeReleaseFactory implements Factory<NumberFormatter> {
  private final FormatterModule module;

  public FormatterModule_ProvideNumberFormatter7$app_storeReleaseFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatter get() {
    // The module runs on every call, with nothing cached between calls. The helper below converts
    // a null result into a NullPointerException.
    return provideNumberFormatter7$app_storeRelease(module);
  }

  public static FormatterModule_ProvideNumberFormatter7$app_storeReleaseFactory create(
      FormatterModule module) {
    return new FormatterModule_ProvideNumberFormatter7$app_storeReleaseFactory(module);
  }

  public static NumberFormatter provideNumberFormatter7$app_storeRelease(FormatterModule module) {
    return Preconditions.checkNotNull(module.provideNumberFormatter7$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
