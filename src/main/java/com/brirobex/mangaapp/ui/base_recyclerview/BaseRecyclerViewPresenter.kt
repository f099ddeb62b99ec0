/*
 * Keeps a paged list and its loading state for a BaseRecyclerAdapter. Subclasses override loadData
 * to fetch currentPage and pass the results to addItems. After a refresh addItems replaces the
 * items, after a load-more it appends them, and in both cases it redraws the adapter.
 * Pull-to-refresh and onRefresh reset to page 1, while onLoadMore advances one page. adapter must
 * be set before addItems, deleteItem or onLoadMore run.
 */
package com.brirobex.mangaapp.ui.base_recyclerview

import android.os.Handler
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseRecyclerViewPresenter<T> : BaseObservable, BaseRecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    var adapter:BaseRecyclerAdapter<T>?=null
    var isRefresh = false
    var isLoading = false
    /**
     * With the default of 0, currentPage 1 is never below it, so onLoadMore goes ahead only when
     * isLoadMore is set.
     */
    var maxPage = 0
    /**
     * A one-shot permission to load another page past maxPage; onLoadMore and both refresh paths
     * clear it.
     */
    var isLoadMore = false
    var isShowLoadMoreProgress = true
    var disposable:Disposable = CompositeDisposable()
    var disposable2:Disposable = CompositeDisposable()
    var disposable3:Disposable = CompositeDisposable()

    var items:MutableList<T> = ArrayList()

    var currentPage = 1

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    constructor(swipeRefreshLayout: SwipeRefreshLayout?) : super() {
        // This runs before the subclass's property initializers, so an override must not rely on
        // the subclass's own fields.
        initInject()
        this.swipeRefreshLayout = swipeRefreshLayout
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    constructor() : super() {
        initInject()
    }

    abstract fun initInject()

    open fun initData() {
        loadData()
    }

    open fun loadData() {
    }

    override fun <T> onClickItem(item: T) {

    }

    fun addItems(items: List<T>) {
        // For example, with 20 items held and 10 arriving, a refresh leaves 10 and a load-more
        // leaves 30.
        if (isRefresh) {
            isRefresh = false
            this.items.clear()
            swipeRefreshLayout?.isRefreshing = false
        } else {

            if (isShowLoadMoreProgress)
                adapter!!.isProgressMore = false

            adapter!!.isMoreLoading = false
        }
        this.items.addAll(items)
        isLoading = false
        adapter!!.notifyDataSetChanged()
    }

    fun addItemsInHandler(items: List<T>) {
        val handler = Handler()
        // run() executes this on the calling thread, so the net effect is that the update is
        // posted to that thread's Looper and applied on a later pass.
        Thread(Runnable {

            handler.post {

                if (isRefresh) {
                    isRefresh = false
                    this.items.clear()
                    if (swipeRefreshLayout!=null)
                    swipeRefreshLayout!!.isRefreshing = false
                } else {
                    if (isShowLoadMoreProgress)
                        adapter!!.isProgressMore = false
                    adapter!!.isMoreLoading = false
                }
                this.items.addAll(items)
                isLoading = false
                adapter!!.notifyDataSetChanged()
            }
        }).run()
    }

    fun deleteItem(position: Int) {
        // position must lie inside items, or removeAt throws.
        items.removeAt(position)
        adapter!!.notifyItemRemoved(position)
    }

    fun hideRefreshLayout() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun onLoadMore(position: Int) {
        // For example, currentPage 2 with maxPage 5 moves to page 3, and because isRefresh is
        // false, addItems appends.
        if (currentPage < maxPage || isLoadMore) {
            if (!isLoading) {
                currentPage++
                isLoadMore = false
                adapter!!.isMoreLoading = true
                isRefresh = false
                // The progress row joins items after loadData, so offsets counted from items.size
                // don't count it.
                loadData()
                if (isShowLoadMoreProgress)
                    adapter!!.isProgressMore = true
            }
        }
    }

    override fun onRefresh() {
        currentPage = 1
        isLoadMore = false
        swipeRefreshLayout?.isRefreshing = true
        isRefresh = true
        loadData()
    }

    open fun onRefreshWithoutIndicator() {
        currentPage = 1
        isLoadMore = false
        isRefresh = true
        loadData()
    }

}
