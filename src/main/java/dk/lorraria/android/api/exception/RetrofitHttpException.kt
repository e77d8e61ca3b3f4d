/*
 * Carries an HTTP error's code and optional body, with message "code text: url".
 */
package dk.lorraria.android.api.exception

import okhttp3.ResponseBody

class RetrofitHttpException(url: String, val errorCode: Int, errorMessage: String, val errorBody: ResponseBody?) : RuntimeException("$errorCode $errorMessage: $url")
