/*
 * Declares one Retrofit suspend call that form-posts a payload string to the verify endpoint and
 * yields the raw response wrapping a TokenResponse.
 */
package app.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ixvelio.app.remove.network.model.TokenResponse;

public interface IntegrityApi {

    @FormUrlEncoded
    @POST("integrity-service/v1/verify")
    Object verifyIntegrity(@Field("payload") String payload, Continuation<? super Response<TokenResponse>> continuation);

}
