/*
 * Shows one selectable row for each chapter of the given manga, marks the ones already read or
 * downloaded, and starts downloads for the rows the user picks. On creation the adapter is given
 * readChapterIds and downloadedChapterIds, and those same list objects are later cleared and
 * refilled in place. The read-id query runs first, then the list loads and the downloaded-chapter
 * query runs. Tapping a row toggles it and reports the selected count. Newest and Oldest reload
 * the list in the other order and keep the current selection. The download buttons pass the chosen
 * chapters to DownloadController by source, close the dialog and log the count.
 */
package com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.content.Context
import android.view.View
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener

class DownloadChapterDialogPresenter(
    val manga: Manga?,
    val listener: DownloadChapterDialogListener,
    override var context: Context?
) : BaseRecyclerViewPresenter<DownloadChapterItemData?>(), DownloadChapterItemListener {

  /**
   * Filled only when the read-id query succeeds and manga is non-null. Otherwise it stays empty,
   * so "download all" would select every row.
   */
  private val downloadedChapterIds = ArrayList<String>()
  private var isNewest = true
  private var readChapterIds: MutableList<String> = ArrayList()

  /**
   * Snapshot of selected ids taken before a refresh. loadData re-marks any row whose id is in it.
   */
  private var selectedChapterIds: List<String> = ArrayList()
  /**
   * Rebuilt by each selection walk. It holds the selected Chapter objects in list order and goes
   * to DownloadController together with the ids or numbers.
   */
  private var chapterSelected: MutableList<Chapter> = ArrayList()

  /**
   * Walks items in display order and skips null and unselected rows. As a side effect it clears
   * and refills chapterSelected, so whichever walk ran last decides what that list holds.
   */
  private fun collectSelectedChapterIds(): MutableList<String> {
    chapterSelected.clear()
    return items.mapNotNull { item ->
      if (item != null && item.isSelected) {
        chapterSelected.add(item.chapter)
        item.chapter.id
      } else null
    }.toMutableList()
  }

  // Same selection walk, but collects chapter numbers instead of ids
  private fun getChapterNumberSelected(): MutableList<String> {
    chapterSelected.clear()
    return items.mapNotNull { item ->
      if (item != null && item.isSelected) {
        chapterSelected.add(item.chapter)
        item.chapter.number
      } else null
    }.toMutableList()
  }

  init {
    adapter =
        DownloadChapterAdapter(items, context, this, readChapterIds, downloadedChapterIds, false)
    // initData runs in both callbacks, so the list still loads when the read query fails. The
    // downloaded-chapter query runs only after a successful read query.
    DatabaseController.instance.getReadChapterIdsByMangaId(
        manga?.id, manga?.mangaSource,
        object : DatabaseController.QueryDBListener<String> {
          override fun onSuccess(data: List<String>) {
            readChapterIds.clear()
            readChapterIds.addAll(data)
            adapter?.notifyDataSetChanged()
            initData()
            manga?.let {
              DatabaseController.instance.getAllDownloadedChapter(
                  it.id, object : DatabaseController.QueryDBListener<Chapter> {
                override fun onSuccess(data: List<Chapter>) {
                  downloadedChapterIds.clear()
                  downloadedChapterIds.addAll(data.map {
                    return@map it.id
                  })
                  adapter?.notifyDataSetChanged()
                }

                override fun onFailure(throwable: Throwable) {
                }
              })
            }
          }

          override fun onFailure(throwable: Throwable) {
            initData()
          }
        })
  }

  /**
   * With exactly 1 chapter it uses the one-chapter string. A count of 0, or a null chapter list,
   * falls to the many-chapter string. Returns null when context is null.
   */
  fun getTotalChapters(): String? {
    if (manga == null) return ""
    val totalChapters = manga.chapters?.size
    return if (totalChapters != null && totalChapters == 1)
      context?.getString(R.string.download_chapter_total_one_chapter)?.format(totalChapters)
    else
      context?.getString(R.string.download_chapter_total_many_chapter)?.format(totalChapters)
  }

  override fun initData() {
    super.initData()
  }

  override fun initInject() {
    // DO NOTHING
  }

  override fun loadData() {
    super.loadData()

    val chapterData = ArrayList<DownloadChapterItemData>()

    val chapters = manga?.chapters

    if (chapters.isNullOrEmpty()) {
      return
    }

    // Newest shows chapters in their stored order. Oldest shows them reversed.
    val processedChapters = if (!isNewest) chapters.reversed() else chapters

    processedChapters.forEach {
      val data = DownloadChapterItemData(it)

      if (selectedChapterIds.isNotEmpty() && selectedChapterIds.contains(it.id)) {
        data.isSelected = true
      }

      chapterData.add(data)
    }

    addItems(chapterData)
  }

  /**
   * The cast throws if the item is not a DownloadChapterItemData. The reported count includes only
   * non-null selected rows.
   */
  override fun <T : Any?> onClickItem(item: T) {
    super.onClickItem(item)
    val itemData = item as DownloadChapterItemData
    itemData.isSelected = !itemData.isSelected
    adapter?.notifyDataSetChanged()
    listener.updateItemsSelectedCount(items.count { it != null && it.isSelected })
  }

  override fun onDeleteItem(chapter: Chapter?) {
    // DO NOTHING
  }

  fun onItemClicked(): View.OnClickListener {
    return View.OnClickListener {
      when (it.id) {
        R.id.btn_download_all, R.id.btn_download_selected -> {
          // "Download all" picks every chapter not downloaded yet, then goes on as "download selected".
          if (it.id == R.id.btn_download_all)
            items.filterNotNull().forEach { item -> item.isSelected = item.chapter.id !in downloadedChapterIds }
          // This result is used only for the emptiness check and the tracking count. Each source
          // branch walks the selection again and gets the same rows.
          val downloadChapters = collectSelectedChapterIds()

          if (downloadChapters.isNotEmpty()) {
            when (manga?.mangaSource) {
              // MangaHub is sent chapter numbers, while MangaInn and MangaBulu are sent ids. For
              // any other source nothing is downloaded, but the dialog is still dismissed and the
              // event is still tracked.
              MangaSource.MangaHub -> {
                DownloadController.instance.downloadChapters(manga,
                    getChapterNumberSelected(), chapterSelected)
              }
              MangaSource.MangaInn -> {
                DownloadController.instance.downloadChapters(manga,
                    collectSelectedChapterIds(), chapterSelected)
              }
              MangaSource.MangaBulu -> {
                DownloadController.instance.downloadChapters(manga,
                    collectSelectedChapterIds(), chapterSelected)
              }
              else -> {
              }
            }
            listener.getBaseDialogFragment().dismiss()
            TrackingEvent.instance.downloadChapters(
                downloadChapters.size, manga?.mangaSource?.name
            )
          }
        }

        R.id.btn_newest -> {
          isNewest = true
          // The current selection survives the reorder through the onRefreshWithoutIndicator
          // override below.
          onRefreshWithoutIndicator()
          listener.newestClicked()
        }

        R.id.btn_oldest -> {
          isNewest = false
          onRefreshWithoutIndicator()
          listener.oldestClicked()
        }
      }
    }
  }

  override fun onRefreshWithoutIndicator() {
    // The snapshot must be taken before the base refresh runs, so that loadData can restore the
    // selected rows.
    selectedChapterIds = collectSelectedChapterIds()
    super.onRefreshWithoutIndicator()
  }

}
