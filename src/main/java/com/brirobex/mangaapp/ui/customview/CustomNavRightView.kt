/*
 * A side-panel LinearLayout that inflates a data-binding layout of sort and display rows, forwards
 * each row tap to a listener, and highlights the current sort and display choice. Taps never
 * change the highlight themselves. The host must call setSortDefault, setDisplayDefault or a show
 * method to update the stored choice and redraw. Each refresh first clears every row in its group,
 * then marks only the row that matches sortSelected or displayMode. Every constructor calls
 * initViews, because the lateinit mBinding must exist before any refresh runs.
 */
package com.brirobex.mangaapp.ui.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.CustomNavRightViewBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.utils.UIUtils

class CustomNavRightView : LinearLayout {
    private lateinit var mBinding: CustomNavRightViewBinding
    /**
     * While this is null, taps on the close button and option rows are silently ignored.
     */
    var listener: NavRightViewListener? = null

    /**
     * Assigning this directly does not redraw the highlight; call refreshSortSelection afterwards,
     * or use setSortDefault.
     */
    var sortSelected = SortMode.SORT_LATEST_UPDATES
    /**
     * Changed only through setDisplayDefault, which also redraws the highlight.
     */
    private var displayMode = DisplayMode.GRID

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * LinearLayout's four-argument constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated layout becomes a child of this view;
        // executePendingBindings then applies the bindings right away.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_nav_right_view, this, true)
        mBinding.executePendingBindings()

        mBinding.btnClose.setOnClickListener {
            listener?.close()
        }
        mBinding.llLatestUpdates.setOnClickListener {
            listener?.sortLatestUpdates()
        }
        mBinding.llAlphabetically.setOnClickListener {
            listener?.sortAlphabetically()
        }
        mBinding.llRecommendations.setOnClickListener {
            listener?.sortRecommendation()
        }
        mBinding.llNewest.setOnClickListener {
            listener?.sortNewest()
        }
        mBinding.llOldest.setOnClickListener {
            listener?.sortOldest()
        }

        mBinding.llGrid.setOnClickListener {
            listener?.displayGrid()
        }
        mBinding.llList.setOnClickListener {
            listener?.displayList()
        }
        // Draws the default highlight (latest updates, grid) before the host sets any value.
        refreshSortSelection()
        refreshDisplaySelection()
    }

    fun refreshDisplaySelection() {
        mBinding.llGrid.isSelected = false
        mBinding.tvGrid.isSelected = false
        mBinding.imvGrid.setColorFilter(null)
        mBinding.llList.isSelected = false
        mBinding.tvList.isSelected = false
        mBinding.imvList.setColorFilter(null)

        // The tint is applied only when UIUtils.getColor returns non-null; otherwise the selected
        // icon keeps no filter, since it was just cleared above.
        val colorPrimary = UIUtils.getColor(R.attr.colorAppPrimary, context)
        when (displayMode) {
            DisplayMode.GRID -> {
                mBinding.llGrid.isSelected = true
                mBinding.tvGrid.isSelected = true
                colorPrimary?.let {
                    mBinding.imvGrid.setColorFilter(it)
                }
            }

            DisplayMode.LIST -> {
                mBinding.llList.isSelected = true
                mBinding.tvList.isSelected = true
                colorPrimary?.let {
                    mBinding.imvList.setColorFilter(it)
                }
            }
        }
    }

    /**
     * The newest and oldest rows only toggle their selected state; no icon tint is set or cleared
     * for them.
     */
    fun refreshSortSelection() {
        mBinding.llAlphabetically.isSelected = false
        mBinding.tvAlphabetically.isSelected = false
        mBinding.imvAlphabetically.setColorFilter(null)
        mBinding.llLatestUpdates.isSelected = false
        mBinding.tvLatestUpdates.isSelected = false
        mBinding.imvLatestUpdates.setColorFilter(null)
        mBinding.llRecommendations.isSelected = false
        mBinding.tvRecommendations.isSelected = false
        mBinding.imvRecommendations.setColorFilter(null)
        mBinding.llNewest.isSelected = false
        mBinding.tvNewest.isSelected = false
        mBinding.llOldest.isSelected = false
        mBinding.tvOldest.isSelected = false

        val colorPrimary = UIUtils.getColor(R.attr.colorAppPrimary, context)
        when (sortSelected) {
            SortMode.SORT_LATEST_UPDATES -> {
                mBinding.llLatestUpdates.isSelected = true
                mBinding.tvLatestUpdates.isSelected = true
                colorPrimary?.let {
                    mBinding.imvLatestUpdates.setColorFilter(it)
                }
            }

            SortMode.SORT_ALPHABETICALLY -> {
                mBinding.llAlphabetically.isSelected = true
                mBinding.tvAlphabetically.isSelected = true
                colorPrimary?.let {
                    mBinding.imvAlphabetically.setColorFilter(it)
                }
            }

            SortMode.SORT_RECOMMENDATIONS -> {
                mBinding.llRecommendations.isSelected = true
                mBinding.tvRecommendations.isSelected = true
                colorPrimary?.let {
                    mBinding.imvRecommendations.setColorFilter(it)
                }
            }

            SortMode.SORT_NEWEST -> {
                mBinding.llNewest.isSelected = true
                mBinding.tvNewest.isSelected = true
            }

            SortMode.SORT_OLDEST -> {
                mBinding.llOldest.isSelected = true
                mBinding.tvOldest.isSelected = true
            }
        }
    }

    /**
     * GONE removes the section from layout. Nothing in this class makes the display section
     * visible again.
     */
    fun hideDisplayMenu() {
        mBinding.llParentDisplay.visibility = View.GONE
    }

    /**
     * The show methods below are what set the sort section visible again.
     */
    fun hideSortMenu() {
        mBinding.llParentSort.visibility = View.GONE
    }

    fun setDisplayDefault(displayMode: DisplayMode) {
        this.displayMode = displayMode
        refreshDisplaySelection()
    }

    fun setSortDefault(sortMode: SortMode) {
        this.sortSelected = sortMode
        refreshSortSelection()
    }

    /**
     * Shows the alphabetical group and hides the recommendations row and the newest group. A null
     * mode falls back to latest updates; for example, null leads to SORT_LATEST_UPDATES being
     * highlighted.
     */
    fun showSortLastUpdates(sortMode: SortMode?) {
        mBinding.llParentSort.visibility = View.VISIBLE
        mBinding.llSortAlphabetically.visibility = View.VISIBLE
        mBinding.llRecommendations.visibility = View.GONE
        mBinding.llSortNewest.visibility = View.GONE
        this.sortSelected = sortMode ?: SortMode.SORT_LATEST_UPDATES
        refreshSortSelection()
    }

    /**
     * Same as showSortLastUpdates, but the recommendations row is made visible.
     */
    fun showSortLastUpdatesWithRecommendation(sortMode: SortMode?) {
        mBinding.llParentSort.visibility = View.VISIBLE
        mBinding.llSortAlphabetically.visibility = View.VISIBLE
        mBinding.llRecommendations.visibility = View.VISIBLE
        mBinding.llSortNewest.visibility = View.GONE
        this.sortSelected = sortMode ?: SortMode.SORT_LATEST_UPDATES
        refreshSortSelection()
    }

    /**
     * Hides the alphabetical group, shows the newest group and always selects SORT_NEWEST,
     * ignoring any earlier choice. The recommendations row keeps whatever visibility an earlier
     * call set.
     */
    fun showSortNewest() {
        mBinding.llParentSort.visibility = View.VISIBLE
        mBinding.llSortAlphabetically.visibility = View.GONE
        mBinding.llSortNewest.visibility = View.VISIBLE
        this.sortSelected = SortMode.SORT_NEWEST
        refreshSortSelection()
    }


    /**
     * Each callback matches one tap target: close for btnClose, and one method per sort or display
     * row. The host decides what a tap does, including whether to call back into setSortDefault or
     * setDisplayDefault.
     */
    interface NavRightViewListener {
        fun close()
        fun sortLatestUpdates()
        fun sortAlphabetically()
        fun sortRecommendation()
        fun sortNewest()
        fun sortOldest()
        fun displayGrid()
        fun displayList()
    }
}
