/*
 * Assembles a LoginUseCases bundle from four use cases: login, resumed login, anonymous login and
 * logout. Each comes from its own provider, is resolved in get and is handed in that order to
 * newInstance, which calls the LoginUseCases constructor. The factories for the first three types
 * in this package implement Factory, so they can be passed in as these providers, and one get then
 * builds each member afresh through them.
 */
package dk.lorraria.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCases_Factory implements Factory<LoginUseCases> {
  /**
   * All four provider fields are final and are assigned once in the constructor.
   */
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<LoginResumedUseCase> loginResumedUseCaseProvider;

  public final Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LoginUseCases_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginResumedUseCase> loginResumedUseCaseProvider,
      Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginResumedUseCaseProvider = loginResumedUseCaseProvider;
    this.loginAnonymousUseCaseProvider = loginAnonymousUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LoginUseCases get() {
    // Resolves the four providers left to right on every call. If one throws, later ones are never
    // asked and no bundle is built.
    return newInstance(loginUseCaseProvider.get(), loginResumedUseCaseProvider.get(),
        loginAnonymousUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static LoginUseCases_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginResumedUseCase> loginResumedUseCaseProvider,
      Provider<LoginAnonymousUseCase> loginAnonymousUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Keeps the order login, resumed, anonymous, logout. Each provider has its own element type,
    // so a mix-up fails to compile rather than binding the wrong use case.
    return new LoginUseCases_Factory(loginUseCaseProvider, loginResumedUseCaseProvider, loginAnonymousUseCaseProvider, logoutUseCaseProvider);
  }

  public static LoginUseCases newInstance(LoginUseCase loginUseCase,
      LoginResumedUseCase loginResumedUseCase, LoginAnonymousUseCase loginAnonymousUseCase,
      LogoutUseCase logoutUseCase) {
    return new LoginUseCases(loginUseCase, loginResumedUseCase, loginAnonymousUseCase, logoutUseCase);
  }
}
