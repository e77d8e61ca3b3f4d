/*
 * Creates a new MessagesViewModel on every get() by resolving its single MessagesModel provider
 * and passing the value to the constructor through newInstance.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.MessagesModel;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesModel> modelProvider;

  public MessagesViewModel_Factory(Provider<MessagesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MessagesViewModel get() {
    return newInstance(modelProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<MessagesModel> modelProvider) {
    return new MessagesViewModel_Factory(modelProvider);
  }

  /**
   * Builds the view model from a model that is already resolved; get() delegates here.
   */
  public static MessagesViewModel newInstance(MessagesModel model) {
    return new MessagesViewModel(model);
  }
}
