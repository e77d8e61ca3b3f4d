/*
 * Supplies DefaultFileCache objects for Dagger. get() takes a Context and ApplicationSettings from
 * its two providers and passes them to newInstance, which calls the constructor. The factory keeps
 * no instance, so every get() builds a new cache.
 */
package dk.lorraria.android;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFileCache_Factory implements Factory<DefaultFileCache> {
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  public DefaultFileCache_Factory(Provider<Context> contextProvider,
      Provider<ApplicationSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultFileCache get() {
    // Java evaluates the arguments left to right, so the Context is fetched first, and if
    // contextProvider throws, settingsProvider is never queried.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static DefaultFileCache_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> settingsProvider) {
    return new DefaultFileCache_Factory(contextProvider, settingsProvider);
  }

  /**
   * Static, so a cache can be built from values already at hand without creating any providers.
   */
  public static DefaultFileCache newInstance(Context context, ApplicationSettings settings) {
    return new DefaultFileCache(context, settings);
  }
}
