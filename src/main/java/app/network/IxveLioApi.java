/*
 * Describes the app's HTTP calls as a Retrofit interface written in the Java form of Kotlin
 * suspend functions: each method takes a trailing Continuation and returns Object, so callers
 * invoke them from coroutines. Image features upload multipart parts and receive typed JSON
 * models, device and purchase records are form-posted, style, background and sticker catalogs are
 * fetched as JSON, and downloadFile streams arbitrary files. Every result is wrapped in Response,
 * so HTTP error statuses arrive as unsuccessful responses rather than exceptions, and callers must
 * check them.
 */
package app.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import kotlin.Unit;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import ixvelio.app.remove.data.BackgroundResponse;
import ixvelio.app.remove.data.RestyleEffectsResponse;
import ixvelio.app.remove.network.model.AnimeResponse;
import ixvelio.app.remove.network.model.AnimeVideoResponse;
import ixvelio.app.remove.network.model.EditorSticker;
import ixvelio.app.remove.network.model.EnhanceImageResponse;
import ixvelio.app.remove.network.model.EraseObjectResponse;
import ixvelio.app.remove.network.model.IpInfoModel;
import ixvelio.app.remove.network.model.PassportMakerResponse;
import ixvelio.app.remove.network.model.RemoveBackgroundResponse;
import ixvelio.app.remove.network.model.RestorationResponse;
import ixvelio.app.remove.network.model.RestyleImageResponse;
import ixvelio.app.remove.network.model.ScanObjectResponse;
import ixvelio.app.remove.network.model.SkyMaskResponse;
import ixvelio.app.remove.network.model.TextDetectionResponse;

public interface IxveLioApi {

    /**
     * Relative paths such as this one resolve against the Retrofit instance's base URL, while the
     * absolute URLs on other methods ignore it.
     */
    @POST("api/rmbg/v1")
    @Multipart
    Object removeBackground(
            @Part MultipartBody.Part image,
            Continuation<? super Response<RemoveBackgroundResponse>> continuation
    );

    /**
     * Sends nine parts: the unnamed MultipartBody.Part arguments carry their own form names in
     * their part headers, while invokeSD is named here and serialized by the configured converter.
     */
    @POST("api/object_removal/v5/erase")
    @Multipart
    Object eraseObject(
            @Part("invoke_sd") boolean invokeSD,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part mask,
            @Part MultipartBody.Part threshold,
            @Part MultipartBody.Part powerBrush,
            @Part MultipartBody.Part grow,
            @Part MultipartBody.Part blur,
            @Part MultipartBody.Part shadow,
            @Part MultipartBody.Part noHq,
            Continuation<? super Response<EraseObjectResponse>> continuation
    );

    /**
     * Form-encoded registration of device and token details; the Unit response type means callers
     * only look at the status, not a parsed body.
     */
    @POST("https://backend.example/api/apps/register_token.php")
    @FormUrlEncoded
    Object registerToken(
            @Field("deviceID") String deviceID,
            @Field("token_id") String tokenID,
            @Field("code") String code,
            @Field("package") String packageName,
            @Field("os_version") String osVersion,
            @Field("version") String version,
            @Field("phone_name") String phoneName,
            @Field("country") String country,
            @Field("referrer") String referrer,
            @Field("install_from_store") boolean installFromStore,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Returns the same model type as getAnimeStyles, so both catalogs must share one JSON shape.
     */
    @GET("https://cdn.example/restyle/styles.json")
    Object getRestyleStyles(Continuation<? super Response<RestyleEffectsResponse>> continuation);

    /**
     * Records a purchase; orderId travels under the sub_id field, and currentTime and extend are
     * sent as numeric form values.
     */
    @POST("https://backend.example/api/apps/transaction.php")
    @FormUrlEncoded
    Object recordTransaction(
            @Field("deviceID") String deviceID,
            @Field("os") String os,
            @Field("sub_id") String orderId,
            @Field("country") String country,
            @Field("current_time") long currentTime,
            @Field("phone_name") String phoneName,
            @Field("os_version") String osVersion,
            @Field("version") String version,
            @Field("extend") int extend,
            @Field("signature") String signature,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Streaming leaves the body unbuffered, so callers must read and close the ResponseBody
     * themselves; the Url parameter supplies the full address on each call.
     */
    @Streaming
    @GET
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @GET("https://cdn.example/removebg/backgrounds.json")
    Object getBackgrounds(Continuation<? super Response<BackgroundResponse>> continuation);

    @POST("api/restyle/v1")
    @Multipart
    Object restyleImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part style,
            @Part MultipartBody.Part selectedEffect,
            Continuation<? super Response<RestyleImageResponse>> continuation);


    @POST("api/imagen/v1")
    @Multipart
    Object generateAnime(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part style,
            @Part MultipartBody.Part seed,
            @Part MultipartBody.Part outputType,
            @Part MultipartBody.Part autoAdjust,
            Continuation<? super Response<AnimeResponse>> continuation);


    /**
     * The Tag parameter attaches the EnhanceRequest to the OkHttp request object only; it is not
     * sent to the server but can be read by interceptors.
     */
    @POST("api/enhance/v2")
    @Multipart
    Object enhanceImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part scale,
            @Tag EnhanceRequest request,
            Continuation<? super Response<EnhanceImageResponse>> continuation);

    @POST("api/restore/v1")
    @Multipart
    Object restoreImage(
            @Part MultipartBody.Part image,
            Continuation<? super Response<RestorationResponse>> continuation);

    /**
     * Unlike the other generation calls, this one sends identifiers as form fields rather than
     * uploading image bytes.
     */
    @POST("api/video/v1/generate")
    @FormUrlEncoded
    Object generateAnimeVideo(
            @Field("image_id") String imageId,
            @Field("output_image_id") String outputImageId,
            @Field("style") String style,
            Continuation<? super Response<AnimeVideoResponse>> continuation);


    @GET("https://cdn.example/imagen/styles.json")
    Object getAnimeStyles(Continuation<? super Response<RestyleEffectsResponse>> continuation);

    /**
     * lang goes into the query string even though the body is multipart.
     */
    @POST("api/object_removal/v7/auto_suggest")
    @Multipart
    Object scanObjects(
            @Query("lang") String lang,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part numSuggestions,
            Continuation<? super Response<ScanObjectResponse>> continuation);

    /**
     * Text and wire detection share the TextDetectionResponse model and the same two-part request
     * shape.
     */
    @POST("api/object_removal/v5/text_detection")
    @Multipart
    Object detectText(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part keywordsNum,
            Continuation<? super Response<TextDetectionResponse>> continuation);

    @POST("api/object_removal/v6/wire_detection")
    @Multipart
    Object detectWires(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part keywordsNum,
            Continuation<? super Response<TextDetectionResponse>> continuation);

    @GET("https://cdn.example/skywizard/backgrounds.json")
    Object getSkyBackgrounds(Continuation<? super Response<BackgroundResponse>> continuation);

    @GET("https://cdn.example/stickers/stickers.json")
    Object getStickers(Continuation<? super Response<EditorSticker>> continuation);

    /**
     * Absolute third-party URL, so no base URL path is applied.
     */
    @GET("https://ipinfo.io/json")
    Object getIpInfo(Continuation<? super Response<IpInfoModel>> continuation);

    @POST("api/passport/v1")
    @Multipart
    Object makePassport(
            @Part MultipartBody.Part image,
            Continuation<? super Response<PassportMakerResponse>> continuation);

    @POST("api/sky/v1")
    @Multipart
    Object generateSkyMask(
            @Part MultipartBody.Part image,
            Continuation<? super Response<SkyMaskResponse>> continuation);


    /**
     * Same parts and tag as enhanceImage; only the endpoint path differs.
     */
    @POST("api/enhance/v2/pro")
    @Multipart
    Object enhanceImagePro(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part scale,
            @Tag EnhanceRequest request,
            Continuation<? super Response<EnhanceImageResponse>> continuation);

}
