/*
 * Creates ObleraLoginRedirectViewModel instances from a UserProfileProvider, a LoginProvider and
 * Android Resources, each kept behind a provider until get runs. get resolves them in that order
 * and forwards them to newInstance, which calls the constructor with the same ordering.
 */
package dk.lorraria.android.feature.login.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObleraLoginRedirectViewModel_Factory implements Factory<ObleraLoginRedirectViewModel> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<LoginProvider> loginProvider;

  /**
   * Resources are supplied through a provider like the other two dependencies, so the view model
   * receives whatever Resources the binding yields at get time.
   */
  public final Provider<Resources> resourcesProvider;

  public ObleraLoginRedirectViewModel_Factory(
      Provider<UserProfileProvider> userProfileProvider, Provider<LoginProvider> loginProvider,
      Provider<Resources> resourcesProvider) {
    this.userProfileProvider = userProfileProvider;
    this.loginProvider = loginProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ObleraLoginRedirectViewModel get() {
    // Makes one lookup per provider per call. If the login provider lookup throws, for instance,
    // Resources is never requested.
    return newInstance(userProfileProvider.get(), loginProvider.get(), resourcesProvider.get());
  }

  public static ObleraLoginRedirectViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProvider, Provider<LoginProvider> loginProvider,
      Provider<Resources> resourcesProvider) {
    return new ObleraLoginRedirectViewModel_Factory(userProfileProvider, loginProvider, resourcesProvider);
  }

  /**
   * Lets a caller build the view model from ready instances without any provider lookups.
   */
  public static ObleraLoginRedirectViewModel newInstance(UserProfileProvider userProfileProvider,
      LoginProvider loginProvider, Resources resources) {
    return new ObleraLoginRedirectViewModel(userProfileProvider, loginProvider, resources);
  }
}
