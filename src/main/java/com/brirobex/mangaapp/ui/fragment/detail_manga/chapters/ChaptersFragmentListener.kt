/*
 * Callbacks the chapters presenter uses to update the sort buttons, the continue-reading button
 * and the interstitial ads.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.chapters

import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface ChaptersFragmentListener : BaseFragmentListener {
    fun newestClicked()
    fun oldestClicked()
    fun showContinueReadingBtn(isShow: Boolean)
    fun showInterstitialAds()
}
