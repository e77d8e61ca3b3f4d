/*
 * Fills the viewModelFactory field of a FolloweesFragment from a stored provider of
 * ViewModelProvider.Factory. injectMembers asks the provider once per call and passes the result
 * to the static setter. Callers that already hold a factory can use that setter directly.
 */
package dk.lorraria.android.feature.followees.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FolloweesFragment_MembersInjector implements MembersInjector<FolloweesFragment> {
  /**
   * The provider is consulted on every injectMembers call, so its own binding decides whether
   * several fragments share one factory.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FolloweesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FolloweesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FolloweesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FolloweesFragment instance) {
    // Injecting the same fragment again overwrites the factory set earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.followees.presentation.FolloweesFragment.viewModelFactory")
  public static void injectViewModelFactory(FolloweesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
