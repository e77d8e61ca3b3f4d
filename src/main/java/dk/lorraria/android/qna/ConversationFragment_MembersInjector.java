/*
 * Gives a ConversationFragment its ViewModelProvider.Factory. injectMembers reads the stored
 * provider once per call and passes the value to the static injectViewModelFactory, which assigns
 * the fragment's viewModelFactory field.
 */
package dk.lorraria.android.qna;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  /**
   * Set once by the constructor. The provider is kept instead of a factory, so each injection
   * makes its own get() call.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.qna.ConversationFragment.viewModelFactory")
  public static void injectViewModelFactory(ConversationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any value the field held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
