/*
 * Groups the four login and logout use cases into one injectable holder, exposing each as a public
 * property.
 */
package dk.lorraria.android.feature.login.domain.usecase

import javax.inject.Inject

class LoginUseCases
    @Inject
    constructor(
        val loginUseCase: LoginUseCase,
        val loginResumedUseCase: LoginResumedUseCase,
        val loginAnonymousUseCase: LoginAnonymousUseCase,
        val logoutUseCase: LogoutUseCase,
    )
