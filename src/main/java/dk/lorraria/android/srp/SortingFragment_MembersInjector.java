/*
 * Sets the viewModelFactory field on a SortingFragment that was created outside the injector.
 * injectMembers fetches one ViewModelProvider.Factory from the stored provider on each call and
 * passes it to the static injectViewModelFactory, which does the assignment.
 */
package dk.lorraria.android.srp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SortingFragment_MembersInjector implements MembersInjector<SortingFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SortingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SortingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SortingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortingFragment instance) {
    // Calling injectMembers again on the same fragment fetches a fresh value from the provider and
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must be non-private and reachable from this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("dk.lorraria.android.srp.SortingFragment.viewModelFactory")
  public static void injectViewModelFactory(SortingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
