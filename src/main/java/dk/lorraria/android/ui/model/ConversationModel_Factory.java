/*
 * Builds ConversationModel objects from three Providers. get resolves the conversation service,
 * the login provider and the message service in that order and passes them to newInstance, which
 * calls the constructor. Each get call makes a new ConversationModel, because nothing is cached
 * here.
 */
package dk.lorraria.android.ui.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.ConversationService;
import dk.lorraria.android.services.MessageService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModel_Factory implements Factory<ConversationModel> {
  public final Provider<ConversationService> conversationServiceProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<MessageService> messageServiceProvider;

  public ConversationModel_Factory(Provider<ConversationService> conversationServiceProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<MessageService> messageServiceProvider) {
    this.conversationServiceProvider = conversationServiceProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public ConversationModel get() {
    // The argument order must match newInstance and the constructor. The Providers run left to
    // right, so if an earlier one fails, the later ones are never asked.
    return newInstance(conversationServiceProvider.get(), loginProviderProvider.get(), messageServiceProvider.get());
  }

  public static ConversationModel_Factory create(
      Provider<ConversationService> conversationServiceProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<MessageService> messageServiceProvider) {
    return new ConversationModel_Factory(conversationServiceProvider, loginProviderProvider, messageServiceProvider);
  }

  // Lets callers that already hold the three values build a model without Providers. The values
  // pass through unchecked, nulls included.
  public static ConversationModel newInstance(ConversationService conversationService,
      LoginProvider loginProvider, MessageService messageService) {
    return new ConversationModel(conversationService, loginProvider, messageService);
  }
}
