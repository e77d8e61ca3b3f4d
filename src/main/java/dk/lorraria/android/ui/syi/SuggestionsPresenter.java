/*
 * Contract between a search-suggestion presenter and its view. The presenter reacts to entering,
 * typing, submitting and leaving a search and supplies the list adapter, while the view shows
 * progress, suggestion state, hint and title.
 */
package dk.lorraria.android.ui.syi;

import android.widget.ListAdapter;

import dk.lorraria.android.filters.FilterSet;

public interface SuggestionsPresenter {

  long PREDICT_QUIET_PERIOD_MS = 200L;
  int MIN_LENGTH_BEFORE_PREDICTIVE = 3;

  void onLeaveSearch();

  void onEnterSearch(String currentSearch);

  void onPerformSearchWithText(String searchText);

  String getSearchHint();

  void onSearchTextUpdated(String currentSearch);

  void setFilterSet(FilterSet filterSet);

  ListAdapter getAdapter();

  void onSelectSuggestionItem(int position);

  interface View {
    void showProgress(boolean b);

    void setHasSearchSuggestions(boolean b);

    void setSearchHint(String searchHint);

    void setTitle(String searchHint);
  }
}
