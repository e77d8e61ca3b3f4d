/*
 * Creates a new FolloweesViewModel on every get() by resolving its single FolloweesModel provider
 * and passing the value to the constructor through newInstance.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.FolloweesModel;

import javax.inject.Provider;

public final class FolloweesViewModel_Factory implements Factory<FolloweesViewModel> {
  private final Provider<FolloweesModel> modelProvider;

  public FolloweesViewModel_Factory(Provider<FolloweesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FolloweesViewModel get() {
    return newInstance(modelProvider.get());
  }

  public static FolloweesViewModel_Factory create(Provider<FolloweesModel> modelProvider) {
    return new FolloweesViewModel_Factory(modelProvider);
  }

  /**
   * Builds the view model from a model that is already resolved; get() delegates here.
   */
  public static FolloweesViewModel newInstance(FolloweesModel model) {
    return new FolloweesViewModel(model);
  }
}
