/*
 * Shows a manga's chapter list through a data-bound presenter, with an interstitial ad that gates
 * opening chapter details. The manga arrives through the fragment arguments, and initData builds
 * the presenter from it. EventBus string messages trigger silent refreshes or the continue-reading
 * action. When the presenter asks for an ad, chapter details load at once if no ad can be shown,
 * or after the ad is closed.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.FragmentChaptersBinding
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.utils.AdmobUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChaptersFragment : BaseFragment(), ChaptersFragmentListener {
    private lateinit var viewBinding: FragmentChaptersBinding
    private var manga: Manga? = null
    private var interstitialAd: InterstitialAd? = null
    lateinit var presenter: ChaptersFragmentPresenter

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Reads the key written by createIntent and stays null if the arguments lack it.
        manga = extras.getParcelable("KEY_MANGA")
    }

    private fun highlightButton(view: TextView, isSelected: Boolean) {
        // If the theme attribute resolves to no colour, the text colour is left as it was.
        val color = UIUtils.getColor(if (isSelected) R.attr.colorAppPrimary else R.attr.colorAppTextSilver, context)
        color?.let {
            view.setTextColor(it)
        }
    }

    override fun newestClicked() {
        highlightButton(viewBinding.btnNewest, true)
        highlightButton(viewBinding.btnOldest, false)
    }

    override fun oldestClicked() {
        highlightButton(viewBinding.btnOldest, true)
        highlightButton(viewBinding.btnNewest, false)
    }

    override fun setLayout(): Int = R.layout.fragment_chapters

    override fun initData() {
        // This reads viewBinding, so initUI must already have run.
        presenter = ChaptersFragmentPresenter(manga, this, context)
        viewBinding.presenter = presenter
        viewBinding.executePendingBindings()
    }

    override fun initUI() {
        viewBinding = binding as FragmentChaptersBinding
        interstitialAd = InterstitialAd(context)
        interstitialAd?.adUnitId = context?.getString(R.string.interstitial_id)
        val adRequest = AdRequest.Builder().build()
        interstitialAd?.adListener = object : AdListener() {
            // A fresh ad is requested for the next time, then loadChapterDetails continues the
            // step the ad delayed.
            override fun onAdClosed() {
                super.onAdClosed()
                interstitialAd?.loadAd(AdRequest.Builder().build())
                presenter.loadChapterDetails()
            }

            override fun onAdFailedToLoad(p0: LoadAdError?) {
                super.onAdFailedToLoad(p0)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }
        // The ad is requested only here and after a close, and showInterstitialAds checks
        // isLoaded, so an ad that has not finished loading falls back to loading details directly.
        interstitialAd?.loadAd(adRequest)
    }

    override fun initListener() {
    }

    override fun onConfigurationChanged() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here and unregistering in onDetach means events are received only while the
        // fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            "EVENT_BUS_REFRESH_DETAIL", "event_bus_update_chapter_download_status" -> {
                // After the 100 ms delay the fragment may have been detached, so the refresh runs
                // only if it is still added to an activity.
                Handler().postDelayed({
                    if (activity != null && isAdded) {
                        presenter.onRefreshWithoutIndicator()
                    }
                }, 100)
            }
            "EVENT_BUS_CLICK_BTN_CONTINUE_READING" -> {
                presenter.clickContinueReading()
            }
        }
    }

    override fun showContinueReadingBtn(isShow: Boolean) {
        // Passing false does nothing, so the button is never hidden from here.
        if (isShow) {
            EventBus.getDefault().post("EVENT_BUS_DISPLAY_BTN_CONTINUE_READING")
        }
    }

    companion object {
        /**
         * The manga may be null, and it is stored under the same key that loadPassedParamsIfNeeded
         * reads back.
         */
        fun createIntent(manga: Manga?): ChaptersFragment {
            val fragment = ChaptersFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_MANGA", manga)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showInterstitialAds() {
        if (interstitialAd != null && interstitialAd!!.isLoaded && AdmobUtils.isShowInterstitialAds()) {
            interstitialAd!!.show()
        } else {
            presenter.loadChapterDetails()
        }
    }
}
