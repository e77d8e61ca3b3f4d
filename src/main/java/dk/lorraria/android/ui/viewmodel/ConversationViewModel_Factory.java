/*
 * Creates ConversationViewModel objects. get() resolves a ConversationModel provider and a
 * Resources provider, then passes both values to newInstance, which calls the constructor, so
 * every call returns a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.ConversationModel;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Supplies the ConversationModel that becomes the view model's first constructor argument.
   */
  private final Provider<ConversationModel> questionsAndAnswersModelProvider;

  private final Provider<Resources> resourcesProvider;

  public ConversationViewModel_Factory(
      Provider<ConversationModel> questionsAndAnswersModelProvider,
      Provider<Resources> resourcesProvider) {
    this.questionsAndAnswersModelProvider = questionsAndAnswersModelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Queries both providers on every call, so each new view model gets whatever the providers
    // return at that moment.
    return newInstance(questionsAndAnswersModelProvider.get(), resourcesProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<ConversationModel> questionsAndAnswersModelProvider,
      Provider<Resources> resourcesProvider) {
    return new ConversationViewModel_Factory(
        questionsAndAnswersModelProvider, resourcesProvider);
  }

  /**
   * Builds the view model directly from resolved values; get() delegates here.
   */
  public static ConversationViewModel newInstance(
      ConversationModel questionsAndAnswersModel, Resources resources) {
    return new ConversationViewModel(questionsAndAnswersModel, resources);
  }
}
