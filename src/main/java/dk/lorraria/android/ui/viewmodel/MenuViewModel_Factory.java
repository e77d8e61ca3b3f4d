/*
 * Creates MenuViewModel objects. The constructor stores five providers: login, user, app state
 * manager, messages and resources. Each get() call resolves every provider once, in that order,
 * and passes the values to newInstance, which calls the MenuViewModel constructor. Nothing is
 * cached, so each call returns a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.MessageService;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Supplies the IAppStateManager, the third constructor argument.
   */
  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public MenuViewModel_Factory(
      Provider<LoginService> loginServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MenuViewModel get() {
    // Values are passed by position, so this provider order must stay aligned with newInstance's
    // parameter order.
    return newInstance(
        loginServiceProvider.get(),
        userServiceProvider.get(),
        appStateManagerProvider.get(),
        messageServiceProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same five providers in the same order.
   */
  public static MenuViewModel_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new MenuViewModel_Factory(
        loginServiceProvider,
        userServiceProvider,
        appStateManagerProvider,
        messageServiceProvider,
        resourcesProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips the providers; get()
   * delegates here.
   */
  public static MenuViewModel newInstance(
      LoginService loginService,
      UserService userService,
      IAppStateManager appStateManager,
      MessageService messageService,
      Resources resources) {
    return new MenuViewModel(
        loginService, userService, appStateManager, messageService, resources);
  }
}
