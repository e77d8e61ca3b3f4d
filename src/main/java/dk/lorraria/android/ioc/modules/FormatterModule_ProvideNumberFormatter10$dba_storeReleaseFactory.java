/*
 * Supplies a NumberFormatter bound under a javax.inject.Named qualifier, with no scope recorded,
 * so each get() call asks the module for a formatter again. It needs no dependencies beyond the
 * module, and the static helper rejects a null result from the module with a NullPointerException.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.formatters.NumberFormatter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory implements Factory<NumberFormatter> {
  public final FormatterModule module;

  public FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatter get() {
    return provideNumberFormatter10$dba_storeRelease(module);
  }

  public static FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory create(
      FormatterModule module) {
    return new FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory(module);
  }

  // Static so the formatter can be obtained directly from a module instance without building this
  // factory.
  public static NumberFormatter provideNumberFormatter10$dba_storeRelease(FormatterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNumberFormatter10$dba_storeRelease());
  }
}
