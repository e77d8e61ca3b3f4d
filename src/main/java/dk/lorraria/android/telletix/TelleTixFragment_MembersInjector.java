/*
 * Wires a TelleTixFragment after it is created by taking one ViewModelProvider.Factory from the
 * stored provider and writing it into the fragment. injectMembers delegates to the static
 * injectViewModelFactory, which performs the assignment and can be called on its own with a
 * factory from elsewhere. Each injectMembers call asks the provider again, so repeated calls
 * overwrite the field with whatever the provider returns.
 */
package dk.lorraria.android.telletix;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only viewModelFactory is injected into TelleTixFragment. The field is assigned directly, so
 * it cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class TelleTixFragment_MembersInjector implements MembersInjector<TelleTixFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelleTixFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelleTixFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelleTixFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelleTixFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.telletix.TelleTixFragment.viewModelFactory")
  public static void injectViewModelFactory(TelleTixFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
