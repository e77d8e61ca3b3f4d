/*
 * Assigns a ListingSettingsFragment its ViewModelProvider.Factory, taken from a Dagger provider
 * held since construction. injectMembers fetches one factory per call and hands it to the static
 * setter, which can also be used directly when a factory is already at hand.
 */
package dk.lorraria.android.feature.user.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListingSettingsFragment_MembersInjector implements MembersInjector<ListingSettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListingSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListingSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListingSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListingSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.ListingSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(ListingSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the fragment field directly, so that field must stay accessible from this
    // package; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
