/*
 * Backs a home screen that shows manga from one selected source in several category lists.
 * Construction starts loadMangaData, which runs that source's category requests in parallel and
 * zips them. Once all have arrived, it refills the shared lists in place and notifies their
 * adapters. Progress and empty-state changes go through the listener. Item clicks open the detail
 * fragment in SecondaryActivity, and "view all" clicks navigate with the source stored in a
 * bundle.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.type.SearchMod
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.home_category.HomeCategoryItemListener
import com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemData
import com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemListener

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

import javax.inject.Inject

/**
 * Acts as the item and category listener for every adapter it creates, so item clicks from any
 * list come back to onClickItem.
 */
class HomeFragmentPresenter(
    val listener: HomeFragmentListener,
    override val context: Context?,
    val mangaSource: MangaSource
) :
    BaseFragmentPresenter(), HomeMangaItemListener,
    HomeCategoryItemListener {

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Page size sent only with MangaHub requests; the other services are called with page 0 and no
     * size.
     */
    private val pageSize = 30

    /**
     * Each list is cleared and refilled in place, never reassigned, because its adapter holds this
     * same list reference; a new list would not reach the adapter.
     */
    var latestManga = ArrayList<HomeMangaItemData?>()

    var popularManga = ArrayList<HomeMangaItemData?>()

    var newestManga = ArrayList<HomeMangaItemData?>()

    var completedManga = ArrayList<HomeMangaItemData?>()

    var allManga = ArrayList<HomeMangaItemData?>()

    /**
     * Property initializers run in declaration order, so every list exists before its adapter, and
     * every adapter exists before the init block loads data; context may be null here.
     */
    var latestMangaAdapter = HomeMangaAdapter(latestManga, context, this)

    var popularMangaAdapter = HomeMangaAdapter(popularManga, context, this)

    var newestMangaAdapter = HomeMangaAdapter(newestManga, context, this)

    var completedMangaAdapter = HomeMangaAdapter(completedManga, context, this)

    var allMangaAdapter = HomeMangaAdapter(allManga, context, this)


    /**
     * Runs during construction, so the lateinit services read by loadMangaData must already be
     * set; an unset one throws UninitializedPropertyAccessException.
     */
    init {
        loadMangaData()
    }

    fun loadMangaData() {
        // The zipped value is only a completion marker; the lists are filled inside the zippers.
        val request = when (mangaSource) {
            MangaSource.MangaBulu -> {
                // MangaBulu fills latest, completed and all; popularManga is not touched on this
                // path.
                Single.zip(
                    this.mangaBuluService.getLatestUpdates(0, true),
                    this.mangaBuluService.getCompleted(0, true),
                    this.mangaBuluService.getAll(0, true),
                    Function3 { latest: List<Manga>, completed: List<Manga>, all: List<Manga> ->
                        latestManga.clear()
                        latestManga.addAll(latest.map { HomeMangaItemData(it) })
                        latestMangaAdapter.notifyDataSetChanged()
                        completedManga.clear()
                        completedManga.addAll(completed.map { HomeMangaItemData(it) })
                        completedMangaAdapter.notifyDataSetChanged()
                        allManga.clear()
                        allManga.addAll(all.map { HomeMangaItemData(it) })
                        allMangaAdapter.notifyDataSetChanged()
                        0
                    }
                )

            }
            MangaSource.MangaHub -> {
                // MangaHub fills four lists; "completed" and "all" are the same getAllManga call,
                // differing only in SearchMod.
                Single.zip(
                    mangaHubService.getLatestUpdate(pageSize, 0, true),
                    mangaHubService.getPopularManga(pageSize, 0, true),
                    mangaHubService.getAllManga(pageSize, 0, SearchMod.COMPLETED, true),
                    mangaHubService.getAllManga(pageSize, 0, SearchMod.ALPHABET, true),
                    Function4 { latest: List<Manga>,
                                popular: List<Manga>,
                                completed: List<Manga>,
                                all: List<Manga> ->
                        latestManga.clear()
                        latestManga.addAll(latest.map { HomeMangaItemData(it) })
                        latestMangaAdapter.notifyDataSetChanged()

                        popularManga.clear()
                        popularManga.addAll(popular.map { HomeMangaItemData(it) })
                        popularMangaAdapter.notifyDataSetChanged()

                        completedManga.clear()
                        completedManga.addAll(completed.map { HomeMangaItemData(it) })
                        completedMangaAdapter.notifyDataSetChanged()

                        allManga.clear()
                        allManga.addAll(all.map { HomeMangaItemData(it) })
                        allMangaAdapter.notifyDataSetChanged()
                        0
                    })
            }
            MangaSource.MangaInn -> {
                // MangaInn fills only latest and popular; completed and all keep whatever they
                // held before.
                Single.zip(
                    this.mangaInnService.getLatestUpdates(0, true),
                    this.mangaInnService.getPopular(0, true),
                    BiFunction { latest: List<Manga>,
                                 popular: List<Manga> ->
                        latestManga.clear()
                        latestManga.addAll(latest.map { HomeMangaItemData(it) })
                        latestMangaAdapter.notifyDataSetChanged()

                        popularManga.clear()
                        popularManga.addAll(popular.map { HomeMangaItemData(it) })
                        popularMangaAdapter.notifyDataSetChanged()
                        0
                    })
            }
        }


        // Progress is shown before subscribing; doOnTerminate hides it on both success and error.
        this.listener.showProgress()

        // The previous disposable is passed to RxScheduler.onStop before the field is overwritten,
        // so a refresh does not drop the earlier request's reference.
        RxScheduler.onStop(disposable)
        disposable =
            request.doOnTerminate {
                this@HomeFragmentPresenter.listener.hideProgress()
            }.subscribe({
                // Success means every zipped request succeeded; if any one fails, zip skips the
                // zipper and no list changes.
                this@HomeFragmentPresenter.listener.hideEmptyLayout()
                this@HomeFragmentPresenter.listener.hideEmptyList()
            }, { err ->
                this@HomeFragmentPresenter.listener.showEmptyLayout()
                // On failure the empty layout is shown and the error message and source name are
                // reported, while the lists keep their earlier contents.
                ErrorHandler.showError(err, this@HomeFragmentPresenter.listener.baseActivity)
                TrackingEvent.instance.loadFail(err.message, mangaSource.name)
            })
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun <T> onClickItem(item: T) {
        // The cast throws ClassCastException if an adapter passes anything other than a Manga.
        val manga = item as Manga

        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        // The detail fragment's own arguments are nested as a Bundle under the second key, beside
        // the fragment class name under the first.
        val data = bundleOf(
            "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
            "KEY_FRAGMENT_BUNDLE" to bundle
        )

        this.listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, data)
    }

    /**
     * Left empty, so the home lists stay at the first page.
     */
    override fun onLoadMore(position: Int) {
    }

    /**
     * Refresh reloads every category for the current source, replacing the list contents and the
     * disposable.
     */
    fun onRefresh() {
        loadMangaData()
    }

    fun onClickListener(): View.OnClickListener = View.OnClickListener { v ->
        val bundle = Bundle()
        // The home destination for the current source is passed with every navigation action
        // below. For MangaHub, for example, a latest-updates click sends action_view_latest_manga
        // with nav_manga_hub.
        val id = when(mangaSource) {
            MangaSource.MangaBulu -> R.id.nav_manga_bulu
            MangaSource.MangaHub -> R.id.nav_manga_hub
            MangaSource.MangaInn -> R.id.nav_manga_inn
        }
        // The target screen gets the source in the bundle, so the same action serves all three
        // sources.
        bundle.putSerializable("KEY_MANGA_SOURCE", this.mangaSource)
        // Clicks on any view without one of these ids are ignored.
        when (v.id) {
            R.id.ll_view_all_latest_updates -> this.listener.navControllerTo(
                R.id.action_view_latest_manga,
                id,
                bundle
            )
            R.id.ll_view_all_newest_manga -> this.listener.navControllerTo(
                R.id.action_view_newest_manga,
                id,
                bundle
            )
            R.id.ll_view_all_popular_manga -> this.listener.navControllerTo(
                R.id.action_view_popular_manga,
                id,
                bundle
            )
            R.id.ll_view_all_completed_manga -> this.listener.navControllerTo(
                R.id.action_view_completed_manga,
                id,
                bundle
            )
            R.id.ll_view_all_all_manga -> this.listener.navControllerTo(
                R.id.action_view_all_manga,
                id,
                bundle
            )
            else -> {}
        }
    }
}
