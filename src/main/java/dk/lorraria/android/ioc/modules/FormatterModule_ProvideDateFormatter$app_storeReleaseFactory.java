/*
 * Supplies a DateFormatter by taking Resources from a provider and handing them to the
 * FormatterModule method that builds it. The null check lives in the static helper, so get() and
 * direct callers share it.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.formatters.DateFormatter;

import javax.inject.Provider;

public final class FormatterModule_ProvideDateFormatter$app_storeReleaseFactory implements Factory<DateFormatter> {
  private final FormatterModule module;

  private final Provider<Resources> resourcesProvider;

  public FormatterModule_ProvideDateFormatter$app_storeReleaseFactory(FormatterModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DateFormatter get() {
    // No result is kept: every call reads Resources again and asks the module for a new formatter.
    return provideDateFormatter$app_storeRelease(module, resourcesProvider.get());
  }

  public static FormatterModule_ProvideDateFormatter$app_storeReleaseFactory create(
      FormatterModule module, Provider<Resources> resourcesProvider) {
    return new FormatterModule_ProvideDateFormatter$app_storeReleaseFactory(module, resourcesProvider);
  }

  public static DateFormatter provideDateFormatter$app_storeRelease(FormatterModule module,
      Resources resources) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideDateFormatter$app_storeRelease(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
