/*
 * Constructs MenuViewModel instances from six dependencies: login provider, user profile provider,
 * app state manager, message service, resources and notification manager. Construction only stores
 * the six providers; get() resolves each one and calls newInstance, which invokes the
 * MenuViewModel constructor directly. No scope is recorded, so every get() call builds a new view
 * model rather than reusing one.
 */
package dk.lorraria.android.menu;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.MessageService;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  // Each field holds a provider rather than a value, so dependencies are fetched at get() time,
  // not when the factory is created.
  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<MessageService> messageServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public MenuViewModel_Factory(Provider<LoginProvider> loginProviderProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<MessageService> messageServiceProvider, Provider<Resources> resourcesProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    this.loginProviderProvider = loginProviderProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Providers are resolved left to right in constructor-parameter order on every call; a
    // provider that throws stops construction before the view model exists.
    return newInstance(loginProviderProvider.get(), userProfileProviderProvider.get(), appStateManagerProvider.get(), messageServiceProvider.get(), resourcesProvider.get(), notificationManagerProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<LoginProvider> loginProviderProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<MessageService> messageServiceProvider, Provider<Resources> resourcesProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    return new MenuViewModel_Factory(loginProviderProvider, userProfileProviderProvider, appStateManagerProvider, messageServiceProvider, resourcesProvider, notificationManagerProvider);
  }

  // Static so a caller with dependencies already in hand can build the view model without
  // providers; the argument order must match the MenuViewModel constructor, and no null checks are
  // made here.
  public static MenuViewModel newInstance(LoginProvider loginProvider,
      UserProfileProvider userProfileProvider, IAppStateManager appStateManager,
      MessageService messageService, Resources resources,
      DbaNotificationManager notificationManager) {
    return new MenuViewModel(loginProvider, userProfileProvider, appStateManager, messageService, resources, notificationManager);
  }
}
