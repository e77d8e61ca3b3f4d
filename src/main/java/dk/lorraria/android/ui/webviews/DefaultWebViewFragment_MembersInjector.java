/*
 * Fills the applicationSettings and userService fields of an existing DefaultWebViewFragment
 * instead of constructing one. injectMembers pulls one value from each provider and delegates to
 * the two static setters. Other code can call those setters to set a single field.
 */
package dk.lorraria.android.ui.webviews;

import dagger.MembersInjector;

import dk.lorraria.android.services.UserService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

public final class DefaultWebViewFragment_MembersInjector implements MembersInjector<DefaultWebViewFragment> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultWebViewFragment_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<DefaultWebViewFragment> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<UserService> userServiceProvider) {
    return new DefaultWebViewFragment_MembersInjector(applicationSettingsProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(DefaultWebViewFragment instance) {
    // Settings are assigned before the user service. Each call replaces both fields, so injecting
    // the same fragment twice overwrites the earlier values.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the field null. The field
   * must stay visible from this package for the assignment to compile.
   */
  public static void injectApplicationSettings(DefaultWebViewFragment instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectUserService(DefaultWebViewFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
