/*
 * Shows the pages of a manga chapter in a RecyclerView and keeps a "Chapter … - Page x/y" title in
 * the app bar in step with scrolling. The manga, offline flag and chapter come from the arguments
 * bundle and are handed to a ContentViewerFragmentPresenter, which receives this fragment as its
 * listener and owns the item list and adapter. When initChapterReading runs with loaded details,
 * the title is seeded, setupReading builds the layout manager, divider and scroll listener from
 * the reading mode and direction persisted in Hawk, and the favourite state is fetched. Scroll
 * callbacks hide the app bar and settings menu and recompute the title through updateTitle, which
 * reads the layout manager built by setupReading. Settings-menu callbacks persist a new direction
 * and rerun setupReading at currentPosition, or toggle the favourite in the database and broadcast
 * refresh events.
 */
package com.brirobex.mangaapp.ui.fragment.content_viewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.FragmentContentViewerBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.ContentViewerMode
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.ReadingMode
import com.brirobex.mangaapp.extras.enums.RotateMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.customview.DividerItemDecoration
import com.brirobex.mangaapp.ui.customview.SettingMenuView
import com.brirobex.mangaapp.ui.customview.SnapOnScrollListener
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemData
import com.brirobex.mangaapp.utils.SizeUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import kotlin.ranges.coerceAtMost

/**
 * Acts as the presenter's listener and as the settings menu's listener, so every callback below
 * works on the shared reading state held in these fields.
 */
class ContentViewerFragment : BaseFragment(), ContentViewerFragmentListener, SettingMenuView.SettingMenuListener {
    private lateinit var mBinding: FragmentContentViewerBinding

    // data from intent
    private var manga : Manga? = null
    private var offlineMode : Boolean = false
    private var chapter : Chapter? = null

    /**
     * Written only by the continuous-scroll idle handler; the paginated path never updates it.
     */
    private var lastVisiblePosition = 0
    /**
     * Starts false, is set from the database query in initChapterReading, then flipped locally by
     * favoriteAction without re-reading the database.
     */
    private var isFavorite : Boolean = false
    /**
     * First assigned in setupReading; scrollTopBottom and scrollRightLeft read it, so calling them
     * before initChapterReading throws UninitializedPropertyAccessException.
     */
    override lateinit var readingDirection: ReadingDirection
    lateinit var readingMode: ReadingMode
    /**
     * Replaced on every setupReading call; updateTitle must not run before the first one.
     */
    private lateinit var layoutManager: LinearLayoutManager
    var orientation = RecyclerView.VERTICAL

    /**
     * Adapter position of the page last settled on; setupReading reopens here after a direction
     * change, and it is 0 for the first setup.
     */
    var currentPosition : Int = 0
    private var chapterDetails : ChapterDetails? = null
    /**
     * Keeps the listener currently attached so setupReading can detach it first; otherwise every
     * direction change would stack another listener.
     */
    private var scrollListener : RecyclerView.OnScrollListener? = null

    /**
     * Missing keys leave manga and chapter null and offlineMode false.
     */
    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)

        manga = extras.getParcelable(KEY_MANGA)
        offlineMode = extras.getBoolean(KEY_OFFLINE_MODE)
        chapter = extras.getParcelable(KEY_CHAPTER)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_content_viewer
    }


    lateinit var presenter : ContentViewerFragmentPresenter

    override fun initUI() {
        mBinding = binding as FragmentContentViewerBinding
        mBinding.settingMenuView.listener = this
    }

    override fun initData() {
        // Relies on loadPassedParamsIfNeeded having already filled manga, offlineMode and chapter.
        presenter = ContentViewerFragmentPresenter(manga, offlineMode, chapter, this, context)
        mBinding.presenter = presenter
        // Applies the presenter binding immediately instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Finds the page being read by measuring how much of each visible item lies inside the
     * RecyclerView, then matches that item's image URL against every loaded chapter to write the
     * title. Only the last measurable item's percentage survives the loop. With the list from y=0
     * to 1000 and a trailing 1200 px page whose top is at 700, ratio = 300/1200, so 25 percent.
     */
    private fun updateTitle(manualPosition : Int, readingMode : ReadingMode, readingDirection: ReadingDirection) {
        // An empty image list leaves the title unchanged; a null list still goes on.
        if (chapterDetails?.images?.isEmpty() == true) {
            return
        }

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        var itemVisiblePercent = 0

        // Get Recyclerview Global Bounds
        val recyclerViewRect = Rect()
        val itemViewRect = Rect()
        mBinding.recyclerView.getGlobalVisibleRect(recyclerViewRect)

        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val view: View? = layoutManager.findViewByPosition(position)
            val ratio = when(readingDirection) {
                ReadingDirection.UP_TO_DOWN -> {
                    if (view != null && view.height > 0 && view.getGlobalVisibleRect(itemViewRect)) {
                        // An item touching the far edge is the trailing, cut-off one and is
                        // measured from its leading edge; any other item is measured from the
                        // list's leading edge to its trailing edge.
                        if (itemViewRect.bottom >= recyclerViewRect.bottom) {
                            (recyclerViewRect.bottom - itemViewRect.top).toFloat() / view.height.toFloat()
                        } else {
                            (itemViewRect.bottom - recyclerViewRect.top).toFloat() / view.height.toFloat()
                        }
                    } else {
                        null
                    }
                }
                ReadingDirection.LEFT_TO_RIGHT,
                ReadingDirection.RIGHT_TO_LEFT -> {
                    if (view != null && view.width > 0 && view.getGlobalVisibleRect(itemViewRect)) {
                        if (itemViewRect.right >= recyclerViewRect.right) {
                            (recyclerViewRect.right - itemViewRect.left).toFloat() / view.width.toFloat()
                        } else {
                            (itemViewRect.right - recyclerViewRect.left).toFloat() / view.width.toFloat()
                        }
                    } else {
                        null
                    }
                }
            }

            // items that cannot be measured keep the last measured percentage
            if (ratio != null) {
                // Capped because an item lying wholly inside the list can give a ratio above 1.
                itemVisiblePercent = (ratio.coerceAtMost(1.0f) * 100).toInt()
            }
        }

        // set position
        var position = if (itemVisiblePercent > if (readingDirection == ReadingDirection.UP_TO_DOWN) 80 else 60)
            manualPosition + 1
        else if (ReadingMode.CONTINUOUS_SCROLL != readingMode)
            0
        else
            manualPosition

        // position equal to items.size is still accepted because the lookup uses position - 1.
        if (position < 0 || position > presenter.items.size) {
            return
        }

        // Position 0 always shows page 1, counted against the current chapterDetails and titled
        // from the first item's chapter.
        if (position < 1) {
            updateChapterTitle(1, chapterDetails?.images?.size, presenter.items[0]?.chapterDetails?.title)
            return
        }

        val image = presenter.items[position - 1]?.image

        // Every item and every image is scanned, and each match rewrites the title, so with
        // duplicate URLs the last match wins. The page number is imageCount - i: with 20 images, a
        // match at index 0 shows 20/20 and at index 19 shows 1/20.
        presenter.items.forEach {
            if (it?.chapterDetails != null && (it.chapterDetails?.images != null)) {
                val images = it.chapterDetails!!.images
                for (i in images.indices) {
                    if (it.chapterDetails!!.getImageUrl(i) == image) {
                        images.size.let { imageCount ->
                            updateChapterTitle(
                                imageCount - i,
                                imageCount,
                                it.chapterDetails!!.title
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Slides the bar up by its own height while fading, and sets GONE only when the animation
     * ends; a bar already GONE is left alone.
     */
    private fun hideAppBar() {
        if (mBinding.appBar.llParent.visibility == View.GONE) {
            return
        }

        val view = mBinding.appBar.llParent
        view.animate().translationY(-view.height.toFloat()).alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })

    }

    private fun hideMenuSetting() {
        if (mBinding.settingMenuView.visibility == View.GONE) {
            return
        }

        val view = mBinding.settingMenuView
        // The extra margin pushes the menu fully past the bottom edge rather than stopping at its
        // own height.
        val margin = SizeUtils.dpToPx(resources.getDimension(R.dimen.sizex10).toInt())
        view.animate().translationY((view.height + margin).toFloat()).alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })

    }

    @SuppressLint("SetTextI18n")
    private fun updateChapterTitle(currentPos: Int, size: Int?, title: String?) {
        var titleNormalize = title
        if (titleNormalize != null && titleNormalize.contains("chapter", true)) {
            titleNormalize = titleNormalize.replace("chapter", "", true)
        }
        val prefix = titleNormalize?.substring(0, titleNormalize.length.coerceAtMost(20))

        val text = "Chapter ${
            if ((titleNormalize?.length ?: 0) > 20) prefix + "..."
            else prefix
        } - Page $currentPos/" + size

        // Skips the assignment when the text is unchanged, which happens on most idle scrolls.
        if (text != mBinding.appBar.tvChapterTitle.text)
            mBinding.appBar.tvChapterTitle.text = text
    }

    override fun onConfigurationChanged() {
        // nothing
    }

    /**
     * Rebuilds the reader from the persisted settings, so changing a setting means writing it to
     * Hawk first and then calling this.
     */
    private fun setupReading(positionSetupReading: Int) {
        // Defaults to continuous scrolling from top to bottom when nothing has been saved.
        readingMode = Hawk.get(SharePrefs.SETTING_READING_MODE.value, ReadingMode.CONTINUOUS_SCROLL)
        readingDirection = Hawk.get(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        val contentViewerMode = ContentViewerMode.getMode(readingMode, readingDirection)

        presenter.contentAdapter?.contentViewerMode = contentViewerMode

        orientation = if (readingDirection == ReadingDirection.UP_TO_DOWN) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        val pageMargin = Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value, 5)

        val itemDecoration = DividerItemDecoration(requireContext(), orientation, SizeUtils.dpToPx(pageMargin))
        // a direction change replaces the margin of the previous direction
        if (mBinding.recyclerView.itemDecorationCount > 0) mBinding.recyclerView.removeItemDecorationAt(0)
        mBinding.recyclerView.addItemDecoration(itemDecoration)

        // reverseLayout for right-to-left puts the first page at the right edge.
        layoutManager = LinearLayoutManager(context, orientation, readingDirection == ReadingDirection.RIGHT_TO_LEFT)

        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        // Scrolls before the new listener is attached, so this jump produces no callbacks from it.
        mBinding.recyclerView.scrollToPosition(positionSetupReading)

        scrollListener?.let { mBinding.recyclerView.removeOnScrollListener(it) }
        // Paginated mode snaps one page at a time through SnapOnScrollListener; continuous mode
        // uses a plain listener.
        if (this.readingMode == ReadingMode.PAGINATED) {
            val listener = SnapOnScrollListener(
                LinearSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapOnScrollListener.OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        // Anything past the list is never stored as the current position.
                        if (position >= 0 && position < presenter.items.size) {
                            currentPosition = position

                            mBinding.recyclerView.smoothScrollToPosition(position)
                        }
                    }

                    override fun onPosition(position: Int) {
                        // Posting runs updateTitle as a later message instead of inside the scroll
                        // callback.
                        val handler = Handler()
                        handler.post(object : Runnable {
                            override fun run() {
                                updateTitle(position, readingMode, readingDirection)
                            }
                        })
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        hideAppBar()
                        hideMenuSetting()
                    }
                }
            )

            scrollListener = listener
            mBinding.recyclerView.addOnScrollListener(listener)
        } else {
            // One Handler is shared by every idle event of this listener.
            val handler = Handler()

            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when(newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            handler.post(object : Runnable {
                                override fun run() {
                                    // The last visible item becomes manualPosition, giving last +
                                    // 1 when that trailing page is over 80 percent visible.
                                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                                    updateTitle(lastVisiblePosition, readingMode, readingDirection)

                                    // Stored after the title so a direction change resumes at this
                                    // page.
                                    currentPosition = lastVisiblePosition
                                }
                            })
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Hides the chrome as soon as the user starts dragging, not on every
                            // scroll frame.
                            hideAppBar()
                            hideMenuSetting()
                        }
                    }
                }
            }.also { scrollListener = it })
        }
    }

    /**
     * Works as a toggle: if either panel is visible both hide; otherwise both slide back in.
     */
    override fun onCenterClicked(chapter: ChapterDetails?, imagePosition: Int?) {
        if (mBinding.appBar.llParent.visibility == View.VISIBLE || mBinding.settingMenuView.visibility == View.VISIBLE) {
            hideAppBar()
            hideMenuSetting()
            return
        }

        if (mBinding.appBar.llParent.visibility != View.VISIBLE) {
            mBinding.appBar.llParent.visibility = View.VISIBLE
            mBinding.appBar.llParent.animate().translationY(0.0f).alpha(1.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        mBinding.appBar.llParent.visibility = View.VISIBLE
                    }
                })
        }

        if (mBinding.settingMenuView.visibility == View.VISIBLE) {
            return
        }

        mBinding.settingMenuView.visibility = View.VISIBLE
        // Replaces the hideMenuSetting listener for the same reason as the app bar above.
        mBinding.settingMenuView.animate().translationY(0.0f).alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    mBinding.settingMenuView.visibility = View.VISIBLE
                }
            })
    }

    override fun initChapterReading(chapterDetails: ChapterDetails) {
        this.chapterDetails = chapterDetails
        // The title starts at page 1 with the title from the passed Chapter.
        updateChapterTitle(1, chapterDetails.images.size, chapter?.title)
        // Runs after chapterDetails is stored, because updateTitle returns early when its image
        // list is empty.
        setupReading(currentPosition)
        // The menu always starts showing portrait, whatever the activity's current orientation.
        mBinding.settingMenuView.setDisplayDefault(RotateMode.PORTRAIT, readingDirection)

        // A failed query is ignored, leaving isFavorite false.
        DatabaseController.getInstance().isFavoriteManga(manga?.id, object : DatabaseController.SingleQueryDBListener<Boolean> {
            override fun onSuccess(item: Boolean) {
                isFavorite = item
                mBinding.settingMenuView.updateFavorite(item)
            }
            override fun onFailure(throwable: Throwable) {}
        })
    }

    /**
     * Moves to the neighbouring adapter position; the chapter argument is not used.
     */
    override fun moveToNextItem(chapter: ChapterDetails?, imagePosition: Int) {
        mBinding.recyclerView.smoothScrollToPosition(imagePosition + 1)
    }

    override fun moveToPreviousItem(chapter: ChapterDetails?, imagePosition: Int) {
        mBinding.recyclerView.smoothScrollToPosition(imagePosition -1)
    }

    /**
     * Only stores the details; the title and layout are not refreshed here.
     */
    override fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails) {
        this.chapterDetails = chapterDetails
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun rotateLandscape() {
        baseActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun rotatePortrait() {
        baseActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Does nothing if already vertical; otherwise the persisted value is what setupReading reads
     * back.
     */
    override fun scrollTopBottom() {
        if (ReadingDirection.UP_TO_DOWN == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        setupReading(currentPosition)
    }

    /**
     * Switches to right-to-left only; left-to-right is not set from here.
     */
    override fun scrollRightLeft() {
        if (ReadingDirection.RIGHT_TO_LEFT == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.RIGHT_TO_LEFT)
        setupReading(currentPosition)
    }

    /**
     * Does nothing without a manga. The flag flips at once without waiting for the database write,
     * tracking happens only when adding, and both refresh events are posted either way.
     */
    override fun favoriteAction() {
        manga?.let {
            if (isFavorite) {
                DatabaseController.getInstance().deleteFavoriteManga(manga?.id)
                isFavorite = false
            } else {
                DatabaseController.getInstance().insertFavoriteManga(manga)
                isFavorite = true
                TrackingEvent.getInstance().addFavorite(manga?.title)
            }
            mBinding.settingMenuView.updateFavorite(isFavorite)
            EventBus.getDefault().post("EVENT_BUS_REFRESH_DETAIL")
            EventBus.getDefault().post("EVENT_BUS_REFRESH_FAVORITE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_MANGA = "KEY_MANGA"
        const val KEY_OFFLINE_MODE = "KEY_OFFLINE_MODE"
        const val KEY_CHAPTER = "KEY_CHAPTER"

        /**
         * Returns a fragment with no arguments; the bundle with the three keys must be attached by
         * the caller.
         */
        fun createIntent() : ContentViewerFragment = ContentViewerFragment()
    }
}
