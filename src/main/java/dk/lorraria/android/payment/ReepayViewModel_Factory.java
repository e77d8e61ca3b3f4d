/*
 * Creates ReepayViewModel objects with the no-argument constructor, a new one per get() call.
 * create hands back the single stateless factory kept in InstanceHolder.
 */
package dk.lorraria.android.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReepayViewModel_Factory implements Factory<ReepayViewModel> {
  @Override
  public ReepayViewModel get() {
    return newInstance();
  }

  public static ReepayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReepayViewModel newInstance() {
    return new ReepayViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first loaded.
     */
    public static final ReepayViewModel_Factory INSTANCE = new ReepayViewModel_Factory();
  }
}
