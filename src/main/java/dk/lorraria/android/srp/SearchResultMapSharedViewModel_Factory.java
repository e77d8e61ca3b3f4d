/*
 * Creates SearchResultMapSharedViewModel objects, which need no dependencies. The factory
 * therefore holds no state, and create hands back one shared factory instance.
 */
package dk.lorraria.android.srp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating
 * {@link SearchResultMapSharedViewModel} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultMapSharedViewModel_Factory implements Factory<SearchResultMapSharedViewModel> {
  @Override
  public SearchResultMapSharedViewModel get() {
    // The factory is shared, yet each get still constructs a new view model.
    return newInstance();
  }

  public static SearchResultMapSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultMapSharedViewModel newInstance() {
    return new SearchResultMapSharedViewModel();
  }

  /**
   * The nested holder delays building the shared factory until INSTANCE is first read, as create
   * does. Java class initialization runs that setup only once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final SearchResultMapSharedViewModel_Factory INSTANCE = new SearchResultMapSharedViewModel_Factory();
  }
}
