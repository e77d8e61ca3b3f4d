/*
 * Builds MessagesViewModel instances from two providers, one for a MessageService and one for a
 * LoginProvider. get() pulls a value from each provider and passes both to newInstance, which
 * calls the constructor. create just wraps the given providers in a new factory. Each get() call
 * builds a new view model.
 */
package dk.lorraria.android.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.MessageService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  public final Provider<MessageService> messageServiceProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public MessagesViewModel_Factory(Provider<MessageService> messageServiceProvider,
      Provider<LoginProvider> loginProviderProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.loginProviderProvider = loginProviderProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Arguments are fetched in constructor order: the message service first, then the login
    // provider.
    return newInstance(messageServiceProvider.get(), loginProviderProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<LoginProvider> loginProviderProvider) {
    return new MessagesViewModel_Factory(messageServiceProvider, loginProviderProvider);
  }

  public static MessagesViewModel newInstance(MessageService messageService,
      LoginProvider loginProvider) {
    return new MessagesViewModel(messageService, loginProvider);
  }
}
