/*
 * Supplies MapListingsViewModel objects, which need no dependencies, so the factory holds no state
 * and create() always returns one shared factory.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

public final class MapListingsViewModel_Factory implements Factory<MapListingsViewModel> {
  @Override
  public MapListingsViewModel get() {
    return newInstance();
  }

  public static MapListingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapListingsViewModel newInstance() {
    return new MapListingsViewModel();
  }

  /**
   * Initialized only when create() first reads INSTANCE; Java class initialization makes that
   * creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MapListingsViewModel_Factory INSTANCE = new MapListingsViewModel_Factory();
  }
}
