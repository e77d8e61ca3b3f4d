/*
 * Sets the view model factory field of a FiltersOverviewFragment through Dagger's MembersInjector.
 * injectMembers reads the held provider once and passes the value to a static setter that assigns
 * it to the fragment.
 */
package dk.lorraria.android.srp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FiltersOverviewFragment_MembersInjector implements MembersInjector<FiltersOverviewFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FiltersOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiltersOverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FiltersOverviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiltersOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.FiltersOverviewFragment.viewModelFactory")
  public static void injectViewModelFactory(FiltersOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any value already in the field. Passing null leaves the fragment without a
    // factory, since nothing here checks the argument.
    instance.viewModelFactory = viewModelFactory;
  }
}
