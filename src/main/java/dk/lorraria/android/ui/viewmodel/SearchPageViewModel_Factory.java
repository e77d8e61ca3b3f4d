/*
 * Supplies SearchPageViewModel instances to Dagger. Each get() pulls one SearchPageModel from the
 * stored provider and passes it through newInstance to the view model constructor.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.SearchPageModel;

import javax.inject.Provider;

public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  private final Provider<SearchPageModel> modelProvider;

  public SearchPageViewModel_Factory(Provider<SearchPageModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPageViewModel get() {
    // The model is fetched at call time, not in the constructor, so the provider's scope decides
    // whether separate view models share one model.
    return newInstance(modelProvider.get());
  }

  public static SearchPageViewModel_Factory create(Provider<SearchPageModel> modelProvider) {
    return new SearchPageViewModel_Factory(modelProvider);
  }

  public static SearchPageViewModel newInstance(SearchPageModel model) {
    return new SearchPageViewModel(model);
  }
}
