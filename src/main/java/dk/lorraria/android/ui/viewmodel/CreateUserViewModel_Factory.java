/*
 * Creates CreateUserViewModel objects. get() resolves a CreateUserModel provider and a Resources
 * provider and hands both values to newInstance, which calls the constructor and returns a new
 * instance each time.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.CreateUserModel;

import javax.inject.Provider;

public final class CreateUserViewModel_Factory implements Factory<CreateUserViewModel> {
  private final Provider<CreateUserModel> modelProvider;

  private final Provider<Resources> resourcesProvider;

  public CreateUserViewModel_Factory(
      Provider<CreateUserModel> modelProvider, Provider<Resources> resourcesProvider) {
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateUserViewModel get() {
    // Resolves the model before resources, matching newInstance's parameter order.
    return newInstance(modelProvider.get(), resourcesProvider.get());
  }

  public static CreateUserViewModel_Factory create(
      Provider<CreateUserModel> modelProvider, Provider<Resources> resourcesProvider) {
    return new CreateUserViewModel_Factory(modelProvider, resourcesProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() delegates here.
   */
  public static CreateUserViewModel newInstance(
      CreateUserModel model, Resources resources) {
    return new CreateUserViewModel(model, resources);
  }
}
