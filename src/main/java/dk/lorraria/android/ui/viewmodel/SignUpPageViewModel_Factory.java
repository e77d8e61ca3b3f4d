/*
 * Builds a SignUpPageViewModel for Dagger from one UserProfileProvider, resolved from its Provider
 * on each get() and passed to newInstance.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpPageViewModel_Factory implements Factory<SignUpPageViewModel> {
  /**
   * A Provider wrapping a UserProfileProvider; get() yields the UserProfileProvider itself.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public SignUpPageViewModel_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SignUpPageViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(userProfileProvider.get());
  }

  public static SignUpPageViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new SignUpPageViewModel_Factory(userProfileProvider);
  }

  public static SignUpPageViewModel newInstance(UserProfileProvider userProfileProvider) {
    // Lets callers build the view model directly from a ready value.
    return new SignUpPageViewModel(userProfileProvider);
  }
}
