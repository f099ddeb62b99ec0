/*
 * Feeds a RecyclerView chapter reader whose rows are either manga page images or banner ads, with
 * each row's layout picked from the current reader mode. getItemViewType turns a row's item kind
 * and contentViewerMode into a view-type number. onCreateViewHolder inflates the layout for that
 * number, and onBindViewHolder casts the binding back to that layout, then loads the page through
 * GlideHelper or a banner through AdmobUtils. These methods must agree on every view-type number,
 * or the casts fail. onViewRecycled clears page images when rows are reused.
 */
package com.brirobex.mangaapp.ui.list.content_viewer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemAdsPaginatedBinding
import com.brirobex.mangaapp.databinding.ItemAdsScrollBinding
import com.brirobex.mangaapp.databinding.ItemContentPaginatedBinding
import com.brirobex.mangaapp.databinding.ItemContentScrollBinding
import com.brirobex.mangaapp.extras.enums.ContentViewerMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.utils.AdmobUtils
import com.brirobex.mangaapp.utils.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.glide.customglide.GlideHelper
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

class ContentAdapter(
    items: MutableList<ContentItemData?>,
    context: Context?,
    private val mangaListener: ContentItemListener,
    private val isOfflineMode: Boolean = false
) : BaseRecyclerAdapter<ContentItemData?>(items, context, mangaListener) {
    /**
     * The same list and context handed to the base adapter, kept here under public names and
     * assigned in init.
     */
    val context: Context?
    var items: MutableList<ContentItemData?>
    /**
     * Read once in init from Hawk; it decides how tall scroll-mode pages are decoded.
     */
    private val isStrongDevice: Boolean
    /**
     * Picks the layout for every content row; rows already on screen keep their old layout until
     * RecyclerView asks for their view type again.
     */
    var contentViewerMode: ContentViewerMode = ContentViewerMode.UP_DOWN_SCROLL

    /**
     * Overrides the base adapter's value of this threshold.
     */
    override val VISIBLE_THRESHOLD: Int = 3

    /**
     * Null rows fall through to the base adapter's view type. Non-null ad rows get ADS_SCROLL only
     * in UP_DOWN_SCROLL mode and ADS_PAGINATED in every other mode, including the horizontal
     * scroll modes. Content rows take the mode's own value.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] != null) {
            val data: ContentItemData = items.get(position)!!
            if (TYPE_ITEM_ADS == data.itemType) {
                //ads item view
                return if (ContentViewerMode.UP_DOWN_SCROLL == contentViewerMode)
                    ContentViewerMode.ADS_SCROLL.value
                else
                    ContentViewerMode.ADS_PAGINATED.value
            } else {
                return contentViewerMode.value
            }
        }

        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Vertical scroll mode uses the scroll layout; the cast below holds only because
        // onCreateViewHolder inflates item_content_scroll for this same view type.
        if (getItemViewType(position) == ContentViewerMode.UP_DOWN_SCROLL.value) {
            val binding = holder.binding as ItemContentScrollBinding
            val presenter = ContentItemVH(items[position], mangaListener)
            binding.presenter = presenter

            // Applies the presenter now instead of on the next frame, so the row is bound before
            // the image load starts.
            binding.executePendingBindings()

            val imvImage = binding.imvImage
            val data = items[position]
            val progressBar = binding.progressBar
            // Rows whose image is null get no load and no tap listener, so their progress bar is
            // left as it is.
            if (data?.image != null) {
                val imgPath: String?
                if (isOfflineMode) {
                    Logger.d("offline image url: " + position + " - " + data.offlineImage)
                    imgPath = data.offlineImage
                } else {
                    //load online image
                    imgPath = data.image
                }

                // strong devices decode taller images for smoother scrolling
                val multiplier = if (isStrongDevice) 3.5f else 1.5f
                val assumeWidthScreen = ScreenUtils.widthScreenInPX
                // The target height is screen height times the multiplier, and the width stays at
                // screen width; for example, a 1920 px tall screen gives 6720 px on a strong
                // device and 2880 px otherwise.
                val assumeHeightScreen = ScreenUtils.heightScreenInPX * multiplier
                Logger.d("load image size: $assumeWidthScreen x $assumeHeightScreen")

                // Both callbacks hide the progress bar, so it goes away whether the page loads or
                // fails.
                GlideHelper.getInstance().displayImageFitCenter(
                    imgPath, imvImage,
                    assumeWidthScreen, assumeHeightScreen.toInt(),
                    object : GlideHelper.GlideLoadingListener {
                        override fun loadSuccess() {
                            progressBar.visibility = View.GONE
                        }

                        override fun loadFailure(ex: GlideException?) {
                            progressBar.visibility = View.GONE
                        }
                    })

                // Taps forward the chapter, the tap coordinates and the adapter position, which
                // also counts ad rows, to the listener.
                imvImage.setOnPhotoTapListener { _, x, y ->
                    mangaListener.onItemClicked(data.chapterDetails, position, x, y)
                }
            }
        } else if ((getItemViewType(position) == ContentViewerMode.UP_DOWN_PAGINATED.value)
            || (getItemViewType(position) == ContentViewerMode.LEFT_RIGHT_PAGINATED.value)
            || (getItemViewType(position) == ContentViewerMode.RIGHT_LEFT_PAGINATED.value)
            || (getItemViewType(position) == ContentViewerMode.LEFT_RIGHT_SCROLL.value)
            || (getItemViewType(position) == ContentViewerMode.RIGHT_LEFT_SCROLL.value)
                ) {
            // The five other reader modes share the paginated layout, and their pages are decoded
            // at exactly one screen size, with no multiplier.
            val binding = holder.binding as ItemContentPaginatedBinding
            val presenter = ContentItemVH(items[position], mangaListener)
            binding.presenter = presenter

            binding.executePendingBindings()

            val imvImage = binding.imvImage
            val data = items[position]
            val progressBar = binding.progressBar

            if (data?.image != null) {
                val imgPath: String?

                if (isOfflineMode) {
                    // Offline mode reads the page from its cached file path instead of its online
                    // URL.
                    imgPath = data.offlineImage
                } else {
                    //load online image
                    imgPath = data.image
                }

                val assumeWidthScreen = ScreenUtils.widthScreenInPX
                val assumeHeightScreen = ScreenUtils.heightScreenInPX

                GlideHelper.getInstance().displayImageFitCenter(
                    imgPath, imvImage,
                    assumeWidthScreen, assumeHeightScreen,
                    object : GlideHelper.GlideLoadingListener {
                        override fun loadSuccess() {
                            progressBar.visibility = View.GONE
                        }

                        override fun loadFailure(ex: GlideException?) {
                            progressBar.visibility = View.GONE
                        }
                    })

                imvImage.setOnPhotoTapListener { _, x, y ->
                    mangaListener.onItemClicked(data.chapterDetails, position, x, y)
                }
            }
        } else if (getItemViewType(position) == ContentViewerMode.ADS_SCROLL.value) {
            //ads view
            val binding = holder.binding as ItemAdsScrollBinding
            // Ad rows have no presenter. The binding is flushed and a banner is requested into the
            // row's AdView on every bind.
            binding.executePendingBindings()

            val adView = binding.adView
            AdmobUtils.loadBanner(adView)
        } else if (getItemViewType(position) == ContentViewerMode.ADS_PAGINATED.value) {
            //ads view
            val binding = holder.binding as ItemAdsPaginatedBinding
            binding.executePendingBindings()

            val adView = binding.adView
            AdmobUtils.loadBanner(adView)
        }
    }

    /**
     * Maps a view type to a layout. VIEW_PROG gets the progress-bar row, and the content and
     * scroll-ad types get their own layouts. Any number not matched here, not only ADS_PAGINATED,
     * reaches the else branch and inflates item_ads_paginated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val holder: BindingViewHolder<ViewDataBinding>
        if (viewType == VIEW_PROG) {
            val PB =
                DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_process_bar, parent, false)
            holder = BindingViewHolder<ViewDataBinding>(PB)
        } else if (viewType == ContentViewerMode.UP_DOWN_SCROLL.value) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_content_scroll, parent, false)
            holder = BindingViewHolder<ViewDataBinding>(binding)
        } else if ((viewType == ContentViewerMode.UP_DOWN_PAGINATED.value)
            || (viewType == ContentViewerMode.LEFT_RIGHT_PAGINATED.value)
            || (viewType == ContentViewerMode.RIGHT_LEFT_PAGINATED.value)
            || (viewType == ContentViewerMode.LEFT_RIGHT_SCROLL.value)
            || (viewType == ContentViewerMode.RIGHT_LEFT_SCROLL.value)
        ) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_content_paginated, parent, false)
            holder = BindingViewHolder<ViewDataBinding>(binding)
        } else if (viewType == ContentViewerMode.ADS_SCROLL.value) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_ads_scroll, parent, false)
            holder = BindingViewHolder<ViewDataBinding>(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_ads_paginated, parent, false)
            holder = BindingViewHolder<ViewDataBinding>(binding)
        }
        return holder
    }

    /**
     * Only page rows clear their image through GlideHelper; the ad branches do nothing, so a
     * recycled banner row keeps its AdView as it is.
     */
    override fun onViewRecycled(holder: BindingViewHolder<*>) {
        super.onViewRecycled(holder)

        val binding = holder.binding
        if (binding is ItemContentScrollBinding) {
            GlideHelper.getInstance().clearImageView(binding.imvImage)
        } else if (binding is ItemContentPaginatedBinding) {
            GlideHelper.getInstance().clearImageView(binding.imvImage)
        } else if (binding is ItemAdsScrollBinding) {
        } else if (binding is ItemAdsPaginatedBinding) {
        }
    }

    /**
     * Item kinds stored in ContentItemData.itemType, kept apart from the view-type numbers that
     * come from ContentViewerMode.
     */
    companion object {
        var TYPE_ITEM_CONTENT: Int = 1 //view manga content

        var TYPE_ITEM_ADS: Int = 2 //view ads
    }

    init {
        this.items = items
        this.context = context
        // If the IS_DEVICE_STRONG key is absent, the value is false, so the smaller 1.5 multiplier
        // applies.
        isStrongDevice = Hawk.get(SharePrefs.IS_DEVICE_STRONG.value, false)
    }
}
