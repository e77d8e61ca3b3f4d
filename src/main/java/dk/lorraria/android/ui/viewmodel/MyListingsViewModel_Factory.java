/*
 * Creates a new MyListingsViewModel on every get() by resolving its single MyListingsModel
 * provider and passing the value to the constructor through newInstance.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.MyListingsModel;

import javax.inject.Provider;

public final class MyListingsViewModel_Factory implements Factory<MyListingsViewModel> {
  private final Provider<MyListingsModel> modelProvider;

  public MyListingsViewModel_Factory(Provider<MyListingsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MyListingsViewModel get() {
    return newInstance(modelProvider.get());
  }

  public static MyListingsViewModel_Factory create(Provider<MyListingsModel> modelProvider) {
    return new MyListingsViewModel_Factory(modelProvider);
  }

  /**
   * Builds the view model from a model that is already resolved; get() delegates here, and callers
   * holding a model can use it directly.
   */
  public static MyListingsViewModel newInstance(MyListingsModel model) {
    return new MyListingsViewModel(model);
  }
}
