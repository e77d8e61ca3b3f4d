/*
 * Wraps the stock RxJava 2 call adapter factory so that each reactive stream it builds reports
 * failures as the app's own Retrofit exception types. Retrofit calls get for each service method;
 * when the stock factory returns an adapter, it is wrapped in RxCallAdapterWrapper, whose adapt
 * lets the stock adapter build the stream and then adds an error-resume step that converts the
 * throwable. When the stock factory returns null, get returns null too, so Retrofit goes on to its
 * other registered factories.
 */
package dk.lorraria.android.api

import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.exception.RetrofitNetworkException
import dk.lorraria.android.api.exception.RetrofitUnknownException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * RxJava 2 call adapters whose errors arrive as [RetrofitHttpException] (an HTTP error status),
 * [RetrofitNetworkException] (an IOException) or [RetrofitUnknownException] (anything else).
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    /**
     * Created without a scheduler, so requests run on whatever thread subscribes to the returned
     * stream.
     */
    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The cast is unchecked and erased at runtime; it only lets the wrapper pass a Call<Any>
        // through to the stock adapter.
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    /**
     * responseType is delegated so that Retrofit picks the body converter for the same type the
     * stock adapter expects.
     */
    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        /**
         * Only the error path changes and items pass through untouched; Completable needs no cast
         * because it is not generic, and any other object the stock adapter returns is handed back
         * unwrapped.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any = when (val adapted = wrapped.adapt(call)) {
            is Observable<*> -> (adapted as Observable<Any>).onErrorResumeNext { t: Throwable -> Observable.error(toRetrofitException(t)) }
            is Single<*> -> (adapted as Single<Any>).onErrorResumeNext { t: Throwable -> Single.error(toRetrofitException(t)) }
            is Maybe<*> -> (adapted as Maybe<Any>).onErrorResumeNext { t: Throwable -> Maybe.error(toRetrofitException(t)) }
            is Flowable<*> -> (adapted as Flowable<Any>).onErrorResumeNext { t: Throwable -> Flowable.error(toRetrofitException(t)) }
            is Completable -> adapted.onErrorResumeNext { t: Throwable -> Completable.error(toRetrofitException(t)) }
            else -> adapted
        }

        /**
         * For example, a 404 reply becomes RetrofitHttpException carrying the request URL, 404,
         * the status message and the error body; a SocketTimeoutException, being an IOException,
         * becomes RetrofitNetworkException; an IllegalStateException becomes
         * RetrofitUnknownException.
         */
        private fun toRetrofitException(t: Throwable): Throwable = when (t) {
            is HttpException -> {
                // response() may be null, in which case the URL falls back to the empty string and
                // the error body to null.
                val response = t.response()
                RetrofitHttpException(
                    response?.raw()?.request?.url?.toString() ?: "",
                    t.code(),
                    t.message(),
                    response?.errorBody()
                )
            }
            is IOException -> RetrofitNetworkException(t)
            else -> RetrofitUnknownException(t)
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
