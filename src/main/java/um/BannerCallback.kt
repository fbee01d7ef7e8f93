package um

/** Told when a banner from [ads.AdManager.loadBanner] has loaded. */
fun interface BannerCallback {
    fun onBannerLoaded()
}
