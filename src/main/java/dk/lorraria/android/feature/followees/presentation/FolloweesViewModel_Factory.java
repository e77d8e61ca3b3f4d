/*
 * Builds FolloweesViewModel instances from a provider of FolloweesService. get resolves the
 * service and passes it to newInstance, which only calls the constructor. create and the
 * constructor just keep the provider for later get calls.
 */
package dk.lorraria.android.feature.followees.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolloweesViewModel_Factory implements Factory<FolloweesViewModel> {
  public final Provider<FolloweesService> followeesServiceProvider;

  public FolloweesViewModel_Factory(Provider<FolloweesService> followeesServiceProvider) {
    this.followeesServiceProvider = followeesServiceProvider;
  }

  @Override
  public FolloweesViewModel get() {
    // The service is looked up on each get rather than at construction, so each view model
    // receives whatever the provider yields at that moment.
    return newInstance(followeesServiceProvider.get());
  }

  public static FolloweesViewModel_Factory create(
      Provider<FolloweesService> followeesServiceProvider) {
    return new FolloweesViewModel_Factory(followeesServiceProvider);
  }

  public static FolloweesViewModel newInstance(FolloweesService followeesService) {
    return new FolloweesViewModel(followeesService);
  }
}
