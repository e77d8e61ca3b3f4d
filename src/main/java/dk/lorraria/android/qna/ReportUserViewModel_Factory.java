/*
 * Makes ReportUserViewModel objects, each of which receives a ConversationService. get() reads the
 * stored provider and passes the service to newInstance, which calls the constructor. create just
 * wraps a provider in a new factory.
 */
package dk.lorraria.android.qna;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ConversationService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportUserViewModel_Factory implements Factory<ReportUserViewModel> {
  public final Provider<ConversationService> conversationServiceProvider;

  public ReportUserViewModel_Factory(Provider<ConversationService> conversationServiceProvider) {
    this.conversationServiceProvider = conversationServiceProvider;
  }

  @Override
  public ReportUserViewModel get() {
    // Builds a new view model on each call. The service is fetched from the provider every time
    // rather than held by the factory.
    return newInstance(conversationServiceProvider.get());
  }

  public static ReportUserViewModel_Factory create(
      Provider<ConversationService> conversationServiceProvider) {
    return new ReportUserViewModel_Factory(conversationServiceProvider);
  }

  public static ReportUserViewModel newInstance(ConversationService conversationService) {
    return new ReportUserViewModel(conversationService);
  }
}
