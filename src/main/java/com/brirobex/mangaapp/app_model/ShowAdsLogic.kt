/*
 * Counts calls within each day id from TimeUtils and restarts at 1 when the id changes; an
 * interstitial is due only when the count is a listed position.
 */
package com.brirobex.mangaapp.app_model

import com.brirobex.mangaapp.utils.TimeUtils

class ShowAdsLogic {
    val showAdsPos = arrayListOf(2, 5, 8, 12, 15, 19, 23, 26, 29, 33, 36, 40, 45, 48, 52)

    var date: String? = TimeUtils.getDateId()
    var count = 0

    fun isShowInterstitialAds(): Boolean {
        val newDate = TimeUtils.getDateId()
        return if (newDate != date) {
            date = newDate
            count = 1
            showAdsPos.contains(count)
        } else {
            count++
            showAdsPos.contains(count)
        }
    }
}
