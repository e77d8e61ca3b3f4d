/*
 * Supplies SortingViewModel instances. The view model takes no dependencies, so get() just calls
 * the no-argument constructor through newInstance and returns a new object each time.
 */
package dk.lorraria.android.srp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingViewModel_Factory implements Factory<SortingViewModel> {
  @Override
  public SortingViewModel get() {
    return newInstance();
  }

  public static SortingViewModel_Factory create() {
    // Every call returns the same factory object, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static SortingViewModel newInstance() {
    return new SortingViewModel();
  }

  /**
   * This holder class defers creating the single factory until create() first touches it. JVM
   * class initialization then guarantees that creation happens only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final SortingViewModel_Factory INSTANCE = new SortingViewModel_Factory();
  }
}
