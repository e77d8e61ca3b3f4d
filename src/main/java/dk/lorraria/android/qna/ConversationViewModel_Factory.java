/*
 * Builds ConversationViewModel instances from four providers: a ConversationModel, Android
 * Resources, a DbaNotificationManager and a LoginProvider. create and the constructor only store
 * the providers. get() reads each provider once and forwards the four values to newInstance, which
 * calls the constructor in that same order. Each get() returns a new view model, and a provider
 * that throws stops it before construction.
 */
package dk.lorraria.android.qna;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.ui.model.ConversationModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * There is one provider per constructor parameter, kept in the same order.
   */
  public final Provider<ConversationModel> conversationModelProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public ConversationViewModel_Factory(Provider<ConversationModel> conversationModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<DbaNotificationManager> notificationManagerProvider,
      Provider<LoginProvider> loginProviderProvider) {
    this.conversationModelProvider = conversationModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.loginProviderProvider = loginProviderProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Arguments are read left to right, so the conversation model provider runs first and the
    // login provider last.
    return newInstance(conversationModelProvider.get(), resourcesProvider.get(), notificationManagerProvider.get(), loginProviderProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<ConversationModel> conversationModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<DbaNotificationManager> notificationManagerProvider,
      Provider<LoginProvider> loginProviderProvider) {
    return new ConversationViewModel_Factory(conversationModelProvider, resourcesProvider, notificationManagerProvider, loginProviderProvider);
  }

  /**
   * Lets a caller that already holds all four values build the view model without any providers.
   */
  public static ConversationViewModel newInstance(ConversationModel conversationModel,
      Resources resources, DbaNotificationManager notificationManager,
      LoginProvider loginProvider) {
    return new ConversationViewModel(conversationModel, resources, notificationManager, loginProvider);
  }
}
