/*
 * Wraps the legacy REST API for account work: consent, sign-up validation and creation, loading
 * the signed-in user, and following other users. Each asynchronous method adds its subscription to
 * compositeDisposable and moves results to the main thread. Each also runs failures through
 * RxRetryHandler.retry(2, 250) before handing the outcome to the caller's callback. Two pieces of
 * state are shared: the cached currentUser, which updateAsync sets and remove clears, with every
 * change posted as a UserUpdatedEvent, and followStateMap, which follow calls and
 * setIsUserFollowed fill in. getFollowees is the one synchronous call and blocks its caller.
 */
package dk.lorraria.android.services.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.api.model.user.ConsentData
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.eventbus.events.UserUpdatedEvent
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.rx.RxRetryHandler
import dk.lorraria.android.services.UserService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class DefaultUserService(
        private val applicationSettings: ApplicationSettings,
        private val dbaApi: DbaRestApiLegacy) : UserService {

    /**
     * Passes disposal to compositeDisposable, which holds the subscriptions from every
     * asynchronous method here; getFollowees is not among them.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Null until updateAsync succeeds and again after remove; a failed updateAsync leaves the
     * previous value in place.
     */
    private var currentUser: CurrentUserResponse? = null
    private var compositeDisposable = AndroidDisposable()

    /**
     * Keyed by user id; a missing key means the state is unknown, which isUserFollowed reports as
     * null rather than false.
     */
    private val followStateMap = mutableMapOf<String, Boolean>()

    override fun getCurrentUser(): CurrentUserResponse? {
        return currentUser
    }

    override fun getUserConsent(callback: TypedCallback<ConsentData>) {
        compositeDisposable.add(dbaApi.userConsent
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) }))
    }

    override fun setUserConsent(consent: ConsentData, callback: SuccessCallback) {
        compositeDisposable.add(dbaApi.setUserConsent(consent)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({ callback.onSuccess() }, { callback.onError(it) }))
    }

    /**
     * A failed request can still count as success: if the error body parses to a PutUserResponse
     * with an email, onSuccess gets that parsed object instead of onError getting the throwable.
     */
    override fun getCreateUserValidation(callback: TypedCallback<PutUserResponse>) {
        compositeDisposable.add(dbaApi.startCreateUserRequest
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({ callback.onSuccess(it) }, {
                    // The error body may still carry a usable response; parse failures are ignored
                    val putUserResponse: PutUserResponse? = try {
                        // The two exception types keep the error body in different places; any
                        // other throwable, such as a network failure, yields null and goes to
                        // onError.
                        when(it){
                            is HttpException -> {
                                if(it.response() != null && it.response()?.errorBody() != null){
                                    Gson().fromJson(
                                            it.response()!!.errorBody()!!.string(),
                                            object : TypeToken<PutUserResponse>() {}.type)
                                }else{
                                    null
                                }
                            }
                            is RetrofitHttpException -> {
                                if(it.errorBody != null){
                                    Gson().fromJson(
                                            it.errorBody!!.string(),
                                            object : TypeToken<PutUserResponse>() {}.type)
                                }else{
                                    null
                                }
                            }
                            else -> {
                                null
                            }
                        }
                    }catch (e: Exception){
                        // Malformed JSON or a failed body read ends up here, so the caller sees
                        // the original throwable rather than the parse error.
                        null
                    }
                    // Only a non-null email marks the parsed body as usable; a body that parses
                    // but lacks an email still goes to onError with the original throwable.
                    if(putUserResponse != null && putUserResponse.email != null){
                        callback.onSuccess(putUserResponse)
                    }else{
                        callback.onError(it)
                    }
                }))
    }

    /**
     * Errors split three ways: a parsed error body with validation errors goes to
     * onValidationError, and anything else goes to onError; for example, a rejected request whose
     * body lists two validation errors calls onValidationError with both and never calls onError.
     */
    override fun createUser(request: PutUserRequest, callback: UserService.UserCallback<PutUserResponse>) {
        compositeDisposable.add(dbaApi.putPutUserRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({ callback.onSuccess(it) }, {
                    // The error body may contain validation errors; parse failures are ignored
                    val putUserResponse: PutUserResponse? = try {
                        when(it){
                            is HttpException -> {
                                if(it.response() != null && it.response()?.errorBody() != null){
                                    Gson().fromJson(
                                            it.response()!!.errorBody()!!.string(),
                                            object : TypeToken<PutUserResponse>() {}.type)
                                }else{
                                    null
                                }
                            }
                            is RetrofitHttpException -> {
                                if(it.errorBody != null){
                                    Gson().fromJson(
                                            it.errorBody!!.string(),
                                            object : TypeToken<PutUserResponse>() {}.type)
                                }else{
                                    null
                                }
                            }
                            else -> {
                                null
                            }
                        }
                    }catch (e: Exception){
                        null
                    }

                    if(putUserResponse != null && putUserResponse.validationErrors.isNotEmpty()){
                        callback.onValidationError(putUserResponse.validationErrors)
                        // Returns early so onError is not called as well as onValidationError.
                        return@subscribe
                    }

                    callback.onError(it)
                }))
    }

    /**
     * The callback may be null, so a refresh can be started with no one awaiting the result.
     */
    override fun updateAsync(callback: TypedCallback<CurrentUserResponse>?) {

        compositeDisposable.add(dbaApi.currentUserRequest
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({
                    // The cache is set before the event is posted, so listeners that call
                    // getCurrentUser already see the new user.
                    currentUser = it
                    notifyUserUpdated()
                    callback?.onSuccess(it)
                }, {
                    // The event is posted on failure too, carrying the unchanged cached user, so
                    // listeners hear about every finished attempt.
                    notifyUserUpdated()
                    Log.info("Failed to get current user")
                    callback?.onError(it)
                }))
    }

    /**
     * Works only locally: it clears the cache and the stored user info, then notifies listeners
     * with a null user.
     */
    override fun remove() {
        currentUser = null
        applicationSettings.removeUserInfo()
        notifyUserUpdated()
    }

    override fun followUser(userId: String, callback: SuccessCallback) {
        compositeDisposable.add(dbaApi.putFollowUserRequest(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({
                    // The map changes only after the server accepts the request, so a failed
                    // follow leaves the earlier state.
                    followStateMap[userId] = true
                    callback.onSuccess()
                },
                        { callback.onError(it) }))
    }

    override fun unfollowUser(userId: String, callback: SuccessCallback) {
        compositeDisposable.add(dbaApi.deleteFollowUserRequest(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxRetryHandler.retry(2, 250))
                .subscribe({
                    // Records false rather than removing the entry, so isUserFollowed then returns
                    // false instead of null.
                    followStateMap[userId] = false
                    callback.onSuccess()
                },
                        { callback.onError(it) }))
    }

    override fun isUserFollowed(userId: String?): Boolean? {
        return userId?.let { followStateMap[it] }
    }

    /**
     * A null id or state is ignored, so this method can set an entry but never clear one.
     */
    override fun setIsUserFollowed(userId: String?, userFollowed: Boolean?) {
        if (userId != null &&  userFollowed != null) {
            followStateMap[userId] = userFollowed
        }
    }

    /**
     * blockingFirst waits on the calling thread with no observeOn, so it must not run on the main
     * thread; an error that remains after the retries is rethrown to the caller.
     */
    override fun getFollowees(): List<SocialFollowee> {
        return dbaApi.followees
                .retryWhen(RxRetryHandler.retry(2, 250))
                .blockingFirst()
                .followees
    }

    /**
     * Posts to the default EventBus; the cached user it carries may be null after remove or before
     * the first successful load.
     */
    private fun notifyUserUpdated() {
        EventBus.getDefault().post(UserUpdatedEvent(currentUser))
    }
}
