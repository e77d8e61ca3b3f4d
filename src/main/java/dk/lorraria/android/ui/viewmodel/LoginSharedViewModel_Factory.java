/*
 * Supplies LoginSharedViewModel objects, which need no dependencies, so the factory holds no state
 * and create() always hands back one shared factory.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

public final class LoginSharedViewModel_Factory implements Factory<LoginSharedViewModel> {
  @Override
  public LoginSharedViewModel get() {
    return newInstance();
  }

  public static LoginSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginSharedViewModel newInstance() {
    return new LoginSharedViewModel();
  }

  /**
   * Initialized only when create() first reads INSTANCE; Java class initialization makes that
   * creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LoginSharedViewModel_Factory INSTANCE = new LoginSharedViewModel_Factory();
  }
}
