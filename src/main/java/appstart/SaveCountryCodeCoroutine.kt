/*
 * Looks up the country from IP info and stores it under COUNTRY_CODE on success, then starts the
 * install referrer connection whether or not the lookup succeeded.
 */
package appstart

import com.bumptech.glide.c_2
import ixvelio.app.remove.network.ApiCall
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult

suspend fun saveCountryCode(application: IxveLioApplication) {
    val result = ApiCall {
        readConfig(application)
    }
    if (result is CustomResult.Success) {
        val data = result.data
        val country = data.country
        c_2.p0(c_2.K(), "COUNTRY_CODE", country)
    }

    application.referrerClient.startConnection(ReferrerStateListener(application, 0))
}
