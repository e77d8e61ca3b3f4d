/*
 * Gives a NotificationsConsentFragment its ViewModelProvider.Factory from a Dagger provider stored
 * at construction. injectMembers asks the provider for a factory on each call and passes it to the
 * static setter, which writes the field and can also be called on its own with a ready factory.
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
public final class NotificationsConsentFragment_MembersInjector implements MembersInjector<NotificationsConsentFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationsConsentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsConsentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsConsentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationsConsentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment with no null check; the target field must stay non-private for
    // this class in the same package to reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
