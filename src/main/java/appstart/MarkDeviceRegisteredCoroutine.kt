/*
 * Registers the device with a country code and campaign, setting REGISTERED_DEVICE_TOKEN through
 * c_2 only on a Success result.
 */
package appstart

import com.bumptech.glide.c_2
import ixvelio.app.remove.network.ApiCall
import java.util.Locale
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult

suspend fun markDeviceRegistered(application: IxveLioApplication, googlePlayAdsAttributionCampaign: String?) {
    // The locale's country is the fallback when c_2.T yields null for COUNTRY_CODE.
    val country = (c_2.T(c_2.K(), "COUNTRY_CODE")
        ?: Locale.getDefault().country)

    val result = ApiCall {
        registerDeviceRequest(application, country, googlePlayAdsAttributionCampaign)
    }
    if (result is CustomResult.Success) {
        c_2.n0("REGISTERED_DEVICE_TOKEN", true, c_2.K())
    }
}
