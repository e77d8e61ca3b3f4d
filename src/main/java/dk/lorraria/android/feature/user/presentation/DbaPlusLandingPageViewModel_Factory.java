/*
 * Produces DbaPlusLandingPageViewModel objects whose only dependency is a UserProfileProvider
 * fetched from a Dagger provider. get resolves that provider each time and passes the value to
 * newInstance, which calls the constructor, so every get yields a new view model.
 */
package dk.lorraria.android.feature.user.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbaPlusLandingPageViewModel_Factory implements Factory<DbaPlusLandingPageViewModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public DbaPlusLandingPageViewModel_Factory(
      Provider<UserProfileProvider> userProfileProviderProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
  }

  @Override
  public DbaPlusLandingPageViewModel get() {
    return newInstance(userProfileProviderProvider.get());
  }

  /**
   * create only wraps the constructor; the provider is held unread until get is called.
   */
  public static DbaPlusLandingPageViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider) {
    return new DbaPlusLandingPageViewModel_Factory(userProfileProviderProvider);
  }

  public static DbaPlusLandingPageViewModel newInstance(UserProfileProvider userProfileProvider) {
    return new DbaPlusLandingPageViewModel(userProfileProvider);
  }
}
