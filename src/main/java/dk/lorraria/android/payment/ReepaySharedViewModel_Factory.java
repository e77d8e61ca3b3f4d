/*
 * Creates ReepaySharedViewModel objects through its no-argument constructor. The factory holds no
 * state, so create always returns the one shared factory kept in InstanceHolder.
 */
package dk.lorraria.android.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReepaySharedViewModel_Factory implements Factory<ReepaySharedViewModel> {
  @Override
  public ReepaySharedViewModel get() {
    return newInstance();
  }

  public static ReepaySharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReepaySharedViewModel newInstance() {
    return new ReepaySharedViewModel();
  }

  /**
   * The nested holder class delays building that shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final ReepaySharedViewModel_Factory INSTANCE = new ReepaySharedViewModel_Factory();
  }
}
