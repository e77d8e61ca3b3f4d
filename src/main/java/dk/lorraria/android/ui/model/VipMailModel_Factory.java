/*
 * Builds VipMailModel objects from a user profile provider and Android Resources, both taken from
 * Providers when get is called. create and the constructor only store the Providers. Each get
 * resolves both and makes a new model through newInstance.
 */
package dk.lorraria.android.ui.model;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipMailModel_Factory implements Factory<VipMailModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public VipMailModel_Factory(Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VipMailModel get() {
    // Resolved in parameter order, the profile provider first and then Resources. No object is
    // reused between calls.
    return newInstance(userProfileProviderProvider.get(), resourcesProvider.get());
  }

  public static VipMailModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new VipMailModel_Factory(userProfileProviderProvider, resourcesProvider);
  }

  // Builds the model directly for callers that hold both values, with no null checks.
  public static VipMailModel newInstance(UserProfileProvider userProfileProvider,
      Resources resources) {
    return new VipMailModel(userProfileProvider, resources);
  }
}
