/*
 * Collects the device ID, OS release, model, fixed app identifiers, country, campaign and an
 * installer check, and posts them through registerToken. It returns the raw Response, so callers
 * decide what counts as success.
 */
package appstart

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import ixvelio.app.remove.IxveLioApplication
import retrofit2.Response

@Suppress("HardwareIds")
@SuppressLint("HardwareIds")
suspend fun registerDeviceRequest(
    application: IxveLioApplication,
    countryCode: String,
    campaign: String?
): Response<Unit> {
    val ixveLioApi = application.ixveLioApi.value
    val deviceId = Settings.Secure.getString(
        application.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    // Always sent empty.
    val notificationToken = ""
    val appId = "99702"
    val platform = "ads"
    val version = Build.VERSION.RELEASE
    val appVer = "5.3.0" // version app
    val model = Build.MODEL
    val googlePlayAdsAttributionCampaign = campaign

    // True only if the installer package is exactly the Play Store's; a null or different
    // installer gives false.
    val isPlayStoreInstall = application.packageManager
        .getInstallerPackageName(
            application.applicationContext.packageName
        )
        ?.let { it == "com.android.vending" } == true
    // Arguments are positional, so this order must match registerToken's parameters.
    return ixveLioApi.registerToken(
        deviceId,
        notificationToken,
        appId,
        platform,
        version,
        appVer,
        model,
        countryCode,
        googlePlayAdsAttributionCampaign,
        isPlayStoreInstall
    )
}
