/*
 * Builds ListingSettingsViewModel objects from a UserProfileProvider and Android Resources, each
 * supplied by a Dagger provider. get reads both providers on every call and forwards the values to
 * newInstance, which alone invokes the constructor and returns a fresh view model each time.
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
public final class ListingSettingsViewModel_Factory implements Factory<ListingSettingsViewModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public ListingSettingsViewModel_Factory(Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ListingSettingsViewModel get() {
    return newInstance(userProfileProviderProvider.get(), resourcesProvider.get());
  }

  /**
   * create stores the two providers without reading them, so neither dependency is resolved until
   * get runs.
   */
  public static ListingSettingsViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new ListingSettingsViewModel_Factory(userProfileProviderProvider, resourcesProvider);
  }

  /**
   * Takes ready objects and bypasses the providers, passing both values to the constructor in the
   * same order.
   */
  public static ListingSettingsViewModel newInstance(UserProfileProvider userProfileProvider,
      Resources resources) {
    return new ListingSettingsViewModel(userProfileProvider, resources);
  }
}
