/*
 * Wraps a legacy REST client so that screens can resend the validation email, load and edit the
 * user's profile, upload a profile picture and cancel a subscription through plain callbacks.
 * Every call follows one pattern: build the request, deliver results on the Android main thread,
 * retry through RxRetryHandler with the same settings, and pass the success or the error to the
 * caller's callback. All subscriptions share one AndroidDisposable, so dispose() cancels work that
 * is still running when the owner goes away.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.rx.RxRetryHandler
import dk.lorraria.android.services.DisposableService
import dk.lorraria.android.services.SubscriptionService
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.swagger.client.model.ProfileResponse
import io.swagger.client.model.UpdateProfileDescriptionRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class DefaultSubscriptionService(private val dbaApi: DbaRestApiLegacy) : SubscriptionService, DisposableService {
    /**
     * Collects every subscription started by this service so that dispose() can cancel them
     * together.
     */
    private val compositeDisposable = AndroidDisposable()

    override fun dispose() = compositeDisposable.dispose()

    /**
     * Because observeOn comes before subscribe, the callbacks run on the main thread. onError
     * fires only after the retry handler stops retrying.
     */
    override fun resendValidationEmail(callback: SuccessCallback) = compositeDisposable.add(
            dbaApi.resendValidationEmail()
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(RxRetryHandler.retry(2, 250))
                    .subscribe(
                            {
                                callback.onSuccess()
                            },
                            { e ->
                                callback.onError(e)
                            }
                    )
    )

    /**
     * The profile response reaches the callback unchanged.
     */
    override fun getCurrentProfile(callback: TypedCallback<ProfileResponse>) = compositeDisposable.add(
            dbaApi.getProfileRequest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(RxRetryHandler.retry(2, 250))
                    .subscribe(
                            { response ->
                                callback.onSuccess(response)
                            },
                            { e ->
                                callback.onError(e)
                            }
                    )
    )

    override fun setProfileDescription(description: String, callback: SuccessCallback) {
        // The description is sent as the request's text field as given, with no check for empty
        // input.
        val request = UpdateProfileDescriptionRequest(text = description)
        compositeDisposable.add(
                dbaApi.putUpdateProfileDescriptionRequest(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe(
                                { callback.onSuccess() },
                                { e -> callback.onError(e) }
                        )
        )
    }

    override fun uploadProfilePicture(file: File, callback: TypedCallback<String>) {
        // asRequestBody streams the file when the request is written rather than now, so the file
        // must still exist at upload time.
        val body: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        compositeDisposable.add(
                dbaApi.postUploadProfilePictureRequest(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RxRetryHandler.retry(2, 250))
                        .subscribe(
                                { response ->
                                    val imageUrl = response.imageUrl
                                    // Only the image URL from the upload response is passed on.
                                    callback.onSuccess(imageUrl)
                                },
                                { e -> callback.onError(e) }
                        )
        )
    }

    /**
     * Returns the result of add, the same way the other expression-bodied methods here do.
     */
    override fun cancelSubscription(callback: SuccessCallback) = compositeDisposable.add(
            dbaApi.putCancelDbaPlusSubscriptionRequest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(RxRetryHandler.retry(2, 250))
                    .subscribe({
                        callback.onSuccess()
                    }, { e ->
                        callback.onError(e)
                    })
    )
}
