/*
 * Runs suspend Retrofit calls in a retry loop with exponential backoff. Each public function tries
 * the block up to retries+1 times and returns on a successful response. Thrown exceptions go to
 * handleConnectError and unsuccessful responses go to handleResponseError. Both helpers compare
 * the attempt index with retries and throw to give up; when they return, the loop waits and tries
 * again. Waits after failed responses start at initialDelay and grow through updateCurrentDelay up
 * to maxDelay. Status codes are collected for the final log if the loop ends without returning or
 * throwing.
 */
package dk.dallatec.androidutil.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import retrofit2.Response

const val RETROFIT_RETRY_COUNT: Int = 2 //number of actual requests performed will then be 1+RETROFIT_RETRY_COUNT
/**
 * With these defaults, the waits after failed responses are 100 ms and then 200 ms, because a
 * failure on the third attempt throws instead of waiting.
 */
const val RETROFIT_RETRY_INITIAL_DELAY_MS: Long = 100
const val RETROFIT_RETRY_MAX_DELAY_MS: Long = 1000
const val RETROFIT_RETRY_FACTOR: Double = 2.0

private fun <T> handleResponseError(response: Response<T>, retryCounter: Int, retries: Int) {

    val requestUrl = response.raw().request.url.toString()

    // A 404 is thrown on the first attempt without any retry, and it is logged only at info level.
    if (response.code() == 404) {
        Log.info("Client 404 error in network call: $requestUrl")
        throw HttpNotFoundException(
            "${response.message()}: $requestUrl",
            HttpException(response)
        )
    } else if ((response.code() in 400..499)) {
        FirebaseCrashlytics.getInstance().setCustomKey("ErrorUrl", requestUrl)

        val error = HttpException(response).initCause(HttpClientException("$requestUrl: HTTP ${response.code()} ${response.message()}"))
        Log.error(
            "Client error in network call: $requestUrl",
            error
        )
        throw error
    } else if (retryCounter == retries) {
        FirebaseCrashlytics.getInstance().setCustomKey("ErrorUrl", requestUrl)

        val error = HttpException(response).initCause(HttpCallException("$requestUrl: HTTP ${response.code()} ${response.message()}"))
        Log.error(
            "Non-client error in network call: $requestUrl",
            error
        )
        throw error
    }
}

/*
* Rethrows on coroutine cancellation or on the last attempt; otherwise returns so the caller can retry.
* Common network failures are rethrown without being logged as errors.
 */
private fun handleConnectError(
    exception: Exception,
    retryCounter: Int,
    retries: Int
) {
    if (exception is CancellationException) { //CancellationExceptions are thrown on co-routine cancellation, rethrow without logging or retrying
        throw exception
    }
    if (retryCounter == retries) {
        if (exception !is UnknownHostException && exception !is ConnectException && exception !is SocketTimeoutException) {
            Log.error("Connection error in network call", exception)
        }
        throw exception
    }
}


/**
 * Retries Retrofit IO calls using exponential backoff
 */
suspend fun <T> retryIO(
    retries: Int = RETROFIT_RETRY_COUNT,
    initialDelay: Long = RETROFIT_RETRY_INITIAL_DELAY_MS,
    maxDelay: Long = RETROFIT_RETRY_MAX_DELAY_MS,
    factor: Double = RETROFIT_RETRY_FACTOR,
    block: suspend () -> Response<T>
): T {
    val responseCodes = ArrayList<Int>()
    var currentDelay = initialDelay
    // The range is inclusive, so retries=2 gives attempts 0, 1 and 2, and retryCounter == retries
    // marks the last one.
    for (retryCounter in 0..retries) {
        val response = try {
            block()
        } catch (e: Exception) {
            Log.warn("retryIO is retrying request. Retry # $retryCounter, max # of retries $retries", e)
            handleConnectError(exception = e, retryCounter = retryCounter, retries = retries)
            // This is a fixed one-second wait after an exception and is separate from the backoff,
            // so currentDelay does not grow here.
            delay(1000) //wait a second on error
            continue
        }
        val body = response.body()
        // The code is recorded before the success check, so failures from every attempt appear in
        // the final log.
        responseCodes.add(response.code())

        if (response.isSuccessful && body != null) {
            return body
        }
        // This call returns only when another attempt is allowed; otherwise it throws.
        handleResponseError(response = response, retryCounter = retryCounter, retries = retries)

        delay(currentDelay)
        currentDelay = updateCurrentDelay(currentDelay, factor, maxDelay)

    }
    // This is reached only if the loop never runs, for example when retries is negative and 0..-1
    // is empty. In that case responseCodes is empty.
    val e = IllegalStateException("Invalid state in retryIO")
    Log.error(NonFatalException("Retry failed with responseCodes $responseCodes", e))
    throw e
}

/**
 * Returns true on any 2xx and ignores the body. After an exception it retries at once with no
 * wait.
 */
suspend fun retryIOPost(
    retries: Int = RETROFIT_RETRY_COUNT,
    initialDelay: Long = RETROFIT_RETRY_INITIAL_DELAY_MS,
    maxDelay: Long = RETROFIT_RETRY_MAX_DELAY_MS,
    factor: Double = RETROFIT_RETRY_FACTOR,
    block: suspend () -> Response<Void>
): Boolean {
    val responseCodes = ArrayList<Int>()
    var currentDelay = initialDelay
    for (retryCounter in 0..retries) {
        val response = try {
            block()
        } catch (exception: Exception) {
            handleConnectError(exception = exception, retryCounter = retryCounter, retries = retries)
            // No delay is applied here, so a failed connection is retried immediately.
            continue
        }
        responseCodes.add(response.code())

        if (response.isSuccessful) {
            return true
        }
        handleResponseError(response = response, retryCounter = retryCounter, retries = retries)

        delay(currentDelay)
        currentDelay = updateCurrentDelay(currentDelay, factor, maxDelay)
    }
    val e = IllegalStateException("Invalid state in retryIOPost")
    Log.error(NonFatalException("Retry failed with responseCodes $responseCodes", e))
    throw e
}

/**
 * On a 2xx the body is returned even when it is null, so unlike retryIO an empty body is not
 * retried.
 */
suspend fun <T> retryIOWithOptionalResponseObject(
    retries: Int = RETROFIT_RETRY_COUNT,
    initialDelay: Long = RETROFIT_RETRY_INITIAL_DELAY_MS,
    maxDelay: Long = RETROFIT_RETRY_MAX_DELAY_MS,
    factor: Double = RETROFIT_RETRY_FACTOR,
    block: suspend () -> Response<T>
): T? {

    val responseCodes = ArrayList<Int>()
    var currentDelay = initialDelay
    for (retryCounter in 0..retries) {
        val response = try {
            block()
        } catch (exception: Exception) {
            handleConnectError(exception, retryCounter, retries)
            continue
        }
        responseCodes.add(response.code())

        if (response.isSuccessful) {
            return response.body()
        }
        handleResponseError(response, retryCounter, retries)
        delay(currentDelay)
        currentDelay = updateCurrentDelay(currentDelay, factor, maxDelay)
    }

    val e = IllegalStateException("Invalid state in retryIOWithOptionalResponseObject")
    Log.error(NonFatalException("Retry failed with responseCodes $responseCodes", e))
    throw e
}

private fun updateCurrentDelay(
    currentDelay: Long,
    factor: Double,
    maxDelay: Long,
): Long {
    // With factor 2.0 the waits go 100, 200, 400, 800, and then 1600 is capped to 1000. toLong
    // truncates, and a factor below 1 makes the delays shrink.
    val suggestedDelay = (currentDelay * factor).toLong()

    return suggestedDelay.coerceAtMost(maxDelay)
}
