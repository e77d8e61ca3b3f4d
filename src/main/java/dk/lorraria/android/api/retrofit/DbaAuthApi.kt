/*
 * Declares the Retrofit OAuth endpoints for logging in, refreshing and invalidating a token; each
 * call returns an RxJava Observable that emits one LoginResponse.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.api.model.auth.LoginResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DbaAuthApi {
    @FormUrlEncoded
    @POST("/api/v2/oauth/accesstoken")
    fun login(@Field("username") email: String, @Field("password") password: String): Observable<LoginResponse>

    /**
     * grant_type is fixed in the path, so Retrofit appends refresh_token after it with '&' and the
     * token travels in the URL.
     */
    @GET("/api/v2/oauth/refreshtoken?grant_type=refresh_token")
    fun refreshToken(@Query("refresh_token") refreshToken: String): Observable<LoginResponse>

    @GET("/api/v2/oauth/invalidatetoken")
    fun invalidateToken(@Query("oauth_token") oauth_token: String): Observable<LoginResponse>
}
