package app.network;

import dm.q0_2;

import fm.c_2;
import fm.e_2;
import fm.f_2;
import fm.l_2;
import fm.o_2;
import fm.q_2;
import fm.t_2;
import fm.w_2;
import fm.x_2;
import fm.y_2;

import hj.n_2;

import pk.i0_2;
import pk.x0_2;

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

    @o_2("api/rmbg/v1")
    @l_2
    Object removeBackground(
            @q_2 i0_2 image,
            lj.e_2<? super q0_2<RemoveBackgroundResponse>> continuation
    );

    @o_2("api/object_removal/v5/erase")
    @l_2
    Object eraseObject(
            @q_2("invoke_sd") boolean invokeSD,
            @q_2 i0_2 image,
            @q_2 i0_2 mask,
            @q_2 i0_2 threshold,
            @q_2 i0_2 powerBrush,
            @q_2 i0_2 grow,
            @q_2 i0_2 blur,
            @q_2 i0_2 shadow,
            @q_2 i0_2 noHq,
            lj.e_2<? super q0_2<EraseObjectResponse>> continuation
    );

    @o_2("https://backend.example/api/apps/register_token.php")
    @e_2
    Object registerToken(
            @c_2("deviceID") String deviceID,
            @c_2("token_id") String tokenID,
            @c_2("code") String code,
            @c_2("package") String packageName,
            @c_2("os_version") String osVersion,
            @c_2("version") String version,
            @c_2("phone_name") String phoneName,
            @c_2("country") String country,
            @c_2("referrer") String referrer,
            @c_2("install_from_store") boolean installFromStore,
            lj.e_2<? super q0_2<n_2>> continuation
    );

    @f_2("https://cdn.example/restyle/styles.json")
    Object getRestyleStyles(lj.e_2<? super q0_2<RestyleEffectsResponse>> continuation);

    @o_2("https://backend.example/api/apps/transaction.php")
    @e_2
    Object recordTransaction(
            @c_2("deviceID") String deviceID,
            @c_2("os") String os,
            @c_2("sub_id") String orderId,
            @c_2("country") String country,
            @c_2("current_time") long currentTime,
            @c_2("phone_name") String phoneName,
            @c_2("os_version") String osVersion,
            @c_2("version") String version,
            @c_2("extend") int extend,
            @c_2("signature") String signature,
            lj.e_2<? super q0_2<n_2>> continuation
    );

    @w_2
    @f_2
    Object downloadFile(@y_2 String url, lj.e_2<? super q0_2<x0_2>> continuation);

    @f_2("https://cdn.example/removebg/backgrounds.json")
    Object getBackgrounds(lj.e_2<? super q0_2<BackgroundResponse>> continuation);

    @o_2("api/restyle/v1")
    @l_2
    Object restyleImage(
            @q_2 i0_2 image,
            @q_2 i0_2 style,
            @q_2 i0_2 selectedEffect,
            lj.e_2<? super q0_2<RestyleImageResponse>> continuation);


    @o_2("api/imagen/v1")
    @l_2
    Object generateAnime(
            @q_2 i0_2 image,
            @q_2 i0_2 style,
            @q_2 i0_2 seed,
            @q_2 i0_2 outputType,
            @q_2 i0_2 autoAdjust,
            lj.e_2<? super q0_2<AnimeResponse>> continuation);


    @o_2("api/enhance/v2")
    @l_2
    Object enhanceImage(
            @q_2 i0_2 image,
            @q_2 i0_2 scale,
            @x_2 EnhanceRequest request,
            lj.e_2<? super q0_2<EnhanceImageResponse>> continuation);

    @o_2("api/restore/v1")
    @l_2
    Object restoreImage(
            @q_2 i0_2 image,
            lj.e_2<? super q0_2<RestorationResponse>> continuation);

    @o_2("api/video/v1/generate")
    @e_2
    Object generateAnimeVideo(
            @c_2("image_id") String imageId,
            @c_2("output_image_id") String outputImageId,
            @c_2("style") String style,
            lj.e_2<? super q0_2<AnimeVideoResponse>> continuation);


    @f_2("https://cdn.example/imagen/styles.json")
    Object getAnimeStyles(lj.e_2<? super q0_2<RestyleEffectsResponse>> continuation);

    @o_2("api/object_removal/v7/auto_suggest")
    @l_2
    Object scanObjects(
            @t_2("lang") String lang,
            @q_2 i0_2 image,
            @q_2 i0_2 numSuggestions,
            lj.e_2<? super q0_2<ScanObjectResponse>> continuation);

    @o_2("api/object_removal/v5/text_detection")
    @l_2
    Object detectText(
            @q_2 i0_2 image,
            @q_2 i0_2 keywordsNum,
            lj.e_2<? super q0_2<TextDetectionResponse>> continuation);

    @o_2("api/object_removal/v6/wire_detection")
    @l_2
    Object detectWires(
            @q_2 i0_2 image,
            @q_2 i0_2 keywordsNum,
            lj.e_2<? super q0_2<TextDetectionResponse>> continuation);

    @f_2("https://cdn.example/skywizard/backgrounds.json")
    Object getSkyBackgrounds(lj.e_2<? super q0_2<BackgroundResponse>> continuation);

    @f_2("https://cdn.example/stickers/stickers.json")
    Object getStickers(lj.e_2<? super q0_2<EditorSticker>> continuation);

    @f_2("https://ipinfo.io/json")
    Object getIpInfo(lj.e_2<? super q0_2<IpInfoModel>> continuation);

    @o_2("api/passport/v1")
    @l_2
    Object makePassport(
            @q_2 i0_2 image,
            lj.e_2<? super q0_2<PassportMakerResponse>> continuation);

    @o_2("api/sky/v1")
    @l_2
    Object generateSkyMask(
            @q_2 i0_2 image,
            lj.e_2<? super q0_2<SkyMaskResponse>> continuation);


    @o_2("api/enhance/v2/pro")
    @l_2
    Object enhanceImagePro(
            @q_2 i0_2 image,
            @q_2 i0_2 scale,
            @x_2 EnhanceRequest request,
            lj.e_2<? super q0_2<EnhanceImageResponse>> continuation);

}
