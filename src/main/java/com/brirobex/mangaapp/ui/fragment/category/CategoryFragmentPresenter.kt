/*
 * Loads categories from MangaHubService, wraps each one in a CategoryItemData for the
 * CategoryAdapter, and opens category details on click. Construction builds the adapter and calls
 * initData, which shows progress. loadData then subscribes, and every outcome hides progress.
 * initInject fills mangaHubService, and that must happen before loadData runs.
 */
package com.brirobex.mangaapp.ui.fragment.category

import android.content.Context
import android.os.Bundle
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.list.category.CategoryAdapter
import com.brirobex.mangaapp.ui.list.category.CategoryItemData
import com.brirobex.mangaapp.ui.list.category.CategoryItemListener
import javax.inject.Inject

class CategoryFragmentPresenter(
    val listener: CategoryFragmentListener,
    override var context: Context?
) : BaseRecyclerViewPresenter<CategoryItemData>(listener.refreshLayout), CategoryItemListener {
    
    /**
     * Runs after the base constructor has taken listener.refreshLayout, so the fragment's binding
     * must exist before this presenter is created.
     */
    init {
        adapter = CategoryAdapter(items, context, this)
        initData()
    }

    @Inject 
    lateinit var mangaHubService: MangaHubService

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        // Hands the previous subscription to RxScheduler.onStop before the field is overwritten by
        // the new one.
        RxScheduler.onStop(disposable)
        // hideProgress is called in doOnTerminate and again in each callback, so it can run twice
        // per load.
        disposable = mangaHubService.getCategory()
            .doOnTerminate { listener.hideProgress() }
            .subscribe(
                { categories ->
                    listener.hideProgress()
                    val items: MutableList<CategoryItemData> = ArrayList()
                    for (c: Category in categories) {
                        items.add(CategoryItemData(c))
                    }
                    addItems(items)
                },
                { e ->
                    listener.hideProgress()
                    ErrorHandler.showError(e, listener.baseActivity)
                }
            )
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun <T> onClickItem(t: T) {
        super.onClickItem(t)
        // The clicked value must be a Category, and anything else fails this cast.
        val category = t as Category
        val bundle = Bundle()
        bundle.putParcelable("KEY_CATEGORY", category)
        listener.navControllerTo(R.id.action_view_category_details, R.id.nav_category, bundle)
    }

}
