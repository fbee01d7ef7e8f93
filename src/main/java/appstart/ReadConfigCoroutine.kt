/*
 * Fetches IP info, whose country field saveCountryCode stores.
 */
package appstart

import ixvelio.app.remove.IxveLioApplication

suspend fun readConfig(application: IxveLioApplication) =
    application.ixveLioApi.value.getIpInfo()
