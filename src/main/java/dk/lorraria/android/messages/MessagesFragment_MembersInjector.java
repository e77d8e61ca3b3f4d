/*
 * Sets the view-model factory on a MessagesFragment. The injector holds one Provider, and
 * injectMembers asks it for a ViewModelProvider.Factory each time it runs, then hands the result
 * to the static setter, which writes the fragment's field directly.
 */
package dk.lorraria.android.messages;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessagesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessagesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // The provider is queried on every call, so injecting two fragments makes two separate get()
    // calls; no factory is cached in this object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.messages.MessagesFragment.viewModelFactory")
  public static void injectViewModelFactory(MessagesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
