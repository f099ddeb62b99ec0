package com.brirobex.mangaapp.utils

import com.brirobex.mangaapp.app_model.ShowAdsLogic
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.orhanobut.hawk.Hawk

object AdmobUtils {
    /**
     * Counts this chapter opening in the stored daily ShowAdsLogic and tells whether it gets an
     * interstitial.
     */
    fun isShowInterstitialAds(): Boolean {
        val showAdsLogic = Hawk.get(SharePrefs.SHOW_ADS_LOGIC.value, ShowAdsLogic())
        val isShow = showAdsLogic.isShowInterstitialAds()
        Hawk.put(SharePrefs.SHOW_ADS_LOGIC.value, showAdsLogic)
        return isShow
    }

    fun loadBanner(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}
