/*
 * Sets the single viewModelFactory field of a FavoritesQnaFragment: create stores a provider, and
 * injectMembers takes one factory from it and assigns it through injectViewModelFactory. The field
 * is written directly, so it stays unset until injectMembers has run.
 */
package dk.lorraria.android.feature.favorites.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoritesQnaFragment_MembersInjector implements MembersInjector<FavoritesQnaFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoritesQnaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesQnaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoritesQnaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesQnaFragment instance) {
    // A value is fetched per injected fragment, so each call may receive a different factory
    // depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoritesQnaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any value already in the field and does no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
