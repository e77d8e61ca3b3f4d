/*
 * Builds a SupportViewModel, which takes no dependencies, returning a new one on every get().
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  @Override
  public SupportViewModel get() {
    return newInstance();
  }

  public static SupportViewModel_Factory create() {
    // Always returns the one shared factory, which carries no state; InstanceHolder is initialised
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SupportViewModel newInstance() {
    return new SupportViewModel();
  }

  public static final class InstanceHolder {
    public static final SupportViewModel_Factory INSTANCE = new SupportViewModel_Factory();
  }
}
