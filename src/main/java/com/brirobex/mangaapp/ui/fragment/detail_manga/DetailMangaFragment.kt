/*
 * Shows the detail screen for one manga. A Manga comes from the arguments bundle, and initData
 * asks the presenter for its details. The presenter's onGetMangaDetailsSuccess callback fills the
 * header, the genre tags and a two-page pager. The favorite icon is read asynchronously from
 * DatabaseController and refreshed by String events from EventBus, which are received between
 * onAttach and onDetach. initUI must assign mBinding before initData, initListener or any callback
 * touches it, because it is lateinit.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.detail.lambdas.TabViewProvider
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.FragmentDetailMangaBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.ui.customview.ViewPagerAdapter
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragment
import com.brirobex.mangaapp.utils.TimeUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.glide.customglide.GlideHelper
import com.google.android.flexbox.FlexboxLayout
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailMangaFragment: BaseFragment(), DetailMangaFragmentListener {
    companion object {
        val KEY_MANGA = "KEY_MANGA"

        fun createIntent(): DetailMangaFragment = DetailMangaFragment()
    }

    /**
     * Null until the arguments bundle supplies it. Replaced by the fuller object passed to
     * onGetMangaDetailsSuccess.
     */
    internal var manga: Manga? = null
    /**
     * Written only by updateFavoriteButton's success callback, so it stays false until the first
     * database query succeeds.
     */
    internal var favorite = false
    private lateinit var mBinding: FragmentDetailMangaBinding
    lateinit var presenter: DetailMangaFragmentPresenter

    override fun setLayout(): Int = R.layout.fragment_detail_manga

    /**
     * If manga is null, no details request or tracking event happens, but the favorite query still
     * runs, with a null id.
     */
    override fun initData() {
        presenter = DetailMangaFragmentPresenter(this, context)
        // executePendingBindings pushes the presenter into the layout now rather than on the next
        // frame.
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        manga?.let {
            presenter.getMangaDetails(it)
            TrackingEvent.getInstance()
                .viewManga(
                    it.title, it.mangaSource.name
                )
        }

        updateFavoriteButton()
    }

    override fun initListener() {
        // The integer tells the shared listener class which of the four app bar buttons was
        // pressed.
        mBinding.appBar.btnBack.setOnClickListener(DetailMangaClickListener(0, this))
        mBinding.appBar.btnFavorite.setOnClickListener(DetailMangaClickListener(1, this))
        mBinding.appBar.btnDownload.setOnClickListener(DetailMangaClickListener(2, this))
        mBinding.appBar.btnReport.setOnClickListener(DetailMangaClickListener(3, this))
        mBinding.btnContinueReading.setOnClickListener(ContinueReadingClickListener)
    }

    override fun initUI() {
        // Until this runs, any access to mBinding throws UninitializedPropertyAccessException.
        mBinding = binding as FragmentDetailMangaBinding
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // If the bundle lacks KEY_MANGA, manga stays null and initData skips the details request.
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun onConfigurationChanged() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so events reach this fragment only while it is
        // attached. Registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles the manga details loaded by the presenter.
     */
    override fun onGetMangaDetailsSuccess(manga: Manga) {
        this.manga = manga

        // set info + add tags
        this.manga?.let { loadedManga ->
            mBinding.appBar.tvTitle.text = loadedManga.title
            // isNullOrBlank also hides an author that is only whitespace.
            if (loadedManga.author.isNullOrBlank()) {
                mBinding.tvAuthor.visibility = View.GONE
            } else {
                mBinding.tvAuthor.text = loadedManga.author
                mBinding.tvAuthor.visibility = View.VISIBLE
            }

            if (loadedManga.artist.isNullOrBlank()) {
                mBinding.tvArtist.visibility = View.GONE
            } else {
                mBinding.tvArtist.text = loadedManga.artist
                mBinding.tvArtist.visibility = View.VISIBLE
            }

            if (loadedManga.createdDate == null) {
                mBinding.tvYearOfRelease.visibility = View.GONE
            } else {
                // this.manga was just set to loadedManga, so the date formatted here is
                // loadedManga.createdDate.
                mBinding.tvYearOfRelease.text = java.lang.String.format(
                        getString(R.string.details_manga_release_on),
                        TimeUtils.getDateTimeFromMilliseconds(this.manga?.createdDate)
                )
                mBinding.tvYearOfRelease.visibility = View.VISIBLE
            }

            if (loadedManga.updatedDate == null) {
                mBinding.tvLastUpdate.visibility = View.GONE
            } else {
                mBinding.tvLastUpdate.text = TimeUtils.getDateTimeFromMilliseconds(loadedManga.updatedDate)
                mBinding.tvLastUpdate.visibility = View.VISIBLE
            }

            if (loadedManga.chapters.isNullOrEmpty()) {
                mBinding.tvChapterNumber.visibility = View.GONE
            } else {
                // The chapter count fills the format string: a manga with 12 chapters yields that
                // string with 12 inserted.
                mBinding.tvChapterNumber.text = java.lang.String.format(
                    getString(R.string.s_chapters),
                    this.manga?.chapters?.size
                )
                mBinding.tvChapterNumber.visibility = View.VISIBLE
            }

            // Unlike the fields above, status is never hidden, even when its text is empty.
            mBinding.tvStatus.text = loadedManga.statusText
            mBinding.tvMangaSource.visibility = View.VISIBLE
            mBinding.tvMangaSource.text = loadedManga.mangaSource.title

            GlideHelper
                .getInstance()
                .displayImage(
                    loadedManga.imageUrl,
                    mBinding.imvImage,
                    128,
                    170
                )

            val tags: FlexboxLayout = mBinding.tags
            val categoryList: List<String>? = loadedManga.category
            if (categoryList != null && categoryList.isNotEmpty()) {
                // Clears tags from an earlier success call so they do not pile up. If the new
                // category list is null or empty, the old tags stay.
                tags.removeAllViews()
                // show at most six tags
                val max = Math.min(5, categoryList.size - 1)
                var i = 0
                while (i <= max) {
                    val textTag = categoryList[i]
                    UIUtils.addTagIntoFlexBox(tags, textTag, context)
                    i++
                }
            }
        }

        // setup view pager + tab layout
        // Tab order follows insertion: Summary is position 0 and Chapters is 1, matching the
        // positions given to pageSelected.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(
            SummaryFragment.createIntent(this.manga),
            getString(R.string.detail_manga_description)
        )

        adapter.addFragment(
            ChaptersFragment.createIntent(this.manga),
            getString(R.string.detail_manga_chapters)
        )

        // The provider receives this fragment, so tab views are built with access to it.
        mBinding.tabLayout.setCustomTabView(TabViewProvider(this))

        mBinding.tabLayout.setOnPageChangeListener(TabPageChangeListener(this))
        mBinding.viewpager.setAdapter(adapter)
        // The adapter is set before the tab layout is linked, so the tab layout can read the page
        // titles when it is linked.
        mBinding.tabLayout.setViewPager(mBinding.viewpager)
    }

    fun updateFavoriteButton() {
        // The result comes back through the listener. On failure, both favorite and the icon keep
        // their previous state.
        DatabaseController.getInstance().isFavoriteManga(manga?.id, object : DatabaseController.SingleQueryDBListener<Boolean> {
            override fun onSuccess(item: Boolean) {
                favorite = item
                if (item) {
                    mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite)
                } else {
                    mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite_outline)
                }
            }

            override fun onFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * ThreadMode.MAIN delivers each event on the main thread, so the view changes below run there,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when(event) {
            "EVENT_BUS_REFRESH_DETAIL",
            "event_bus_update_chapter_download_status" -> {
                // updateFavoriteButton's callback touches views, so the refresh runs only while
                // the fragment is added to an activity.
                if (activity != null && isAdded) {
                    updateFavoriteButton()
                }
            }
            "EVENT_BUS_DISPLAY_BTN_CONTINUE_READING" -> {
                mBinding.cvContinueReading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Styles the whole text: a color span resolved from the theme attribute through UIUtils, and a
     * typeface span loaded from the assets path on every call.
     */
    fun applyTabTextStyle(tabCustomView: TextView, altText: CharSequence, fontColor: Int, font: String) {
        val spannedColor = UIUtils.getColor(fontColor, context)?.let { ForegroundColorSpan(it) }
        val length = altText.length
        val spannedFont = CalligraphyTypefaceSpan(Typeface.createFromAsset(context?.assets, font))
        val builder = SpannableStringBuilder()
        builder.append(altText)
        // Both spans cover index 0 to length. The inclusive flags on the color span let text typed
        // at either edge inherit it.
        builder.setSpan(spannedColor, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(spannedFont, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BufferType.SPANNABLE keeps the text as a Spannable, so both spans stay attached.
        tabCustomView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Every tab is first given silver Medium styling. Then the tab at position gets primary-color
     * Bold, so only one tab looks selected.
     */
    fun pageSelected(position: Int) {
        // reset every tab to the unselected style, then highlight the selected one
        for (i in 0..mBinding.tabLayout.childCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            val customText = tab.findViewById<TextView>(R.id.custom_text)

            applyTabTextStyle(customText, customText.text.toString(), R.attr.colorAppTextSilver, "fonts/Roboto-Medium.ttf")
        }

        val customText = mBinding.tabLayout.getTabAt(position).findViewById(R.id.custom_text) as TextView
        applyTabTextStyle(customText, customText.text.toString(), R.attr.colorAppPrimary, "fonts/Roboto-Bold.ttf")
    }

    /**
     * Only calls the base class. EventBus unregistration happens in onDetach, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
