/*
 * Makes NotificationsConsentViewModel objects from a UserProfileProvider and Android Resources
 * that Dagger providers supply. get reads both providers each time and hands the results to
 * newInstance, the only caller of the constructor here, so each get returns a new view model.
 */
package dk.lorraria.android.feature.user.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsConsentViewModel_Factory implements Factory<NotificationsConsentViewModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public NotificationsConsentViewModel_Factory(Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NotificationsConsentViewModel get() {
    // Provider order matches the constructor: user profile provider first, resources second.
    return newInstance(userProfileProviderProvider.get(), resourcesProvider.get());
  }

  public static NotificationsConsentViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new NotificationsConsentViewModel_Factory(userProfileProviderProvider, resourcesProvider);
  }

  /**
   * Accepts ready objects so a view model can be built without providers; nothing is checked
   * before the constructor runs.
   */
  public static NotificationsConsentViewModel newInstance(UserProfileProvider userProfileProvider,
      Resources resources) {
    return new NotificationsConsentViewModel(userProfileProvider, resources);
  }
}
