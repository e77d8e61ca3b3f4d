/*
 * Creates DbaPlusEditViewModel objects from a user profile provider and Android Resources supplied
 * through Dagger providers. get resolves both providers on each call and forwards them to
 * newInstance, the one spot that invokes the constructor, so a new view model comes back each
 * time.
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
public final class DbaPlusEditViewModel_Factory implements Factory<DbaPlusEditViewModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public DbaPlusEditViewModel_Factory(Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DbaPlusEditViewModel get() {
    return newInstance(userProfileProviderProvider.get(), resourcesProvider.get());
  }

  public static DbaPlusEditViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new DbaPlusEditViewModel_Factory(userProfileProviderProvider, resourcesProvider);
  }

  /**
   * Arguments go to the constructor in the same order, profile provider first and resources
   * second; changing the constructor signature means changing this call and get.
   */
  public static DbaPlusEditViewModel newInstance(UserProfileProvider userProfileProvider,
      Resources resources) {
    return new DbaPlusEditViewModel(userProfileProvider, resources);
  }
}
