/*
 * Callbacks the search screen gives its presenter: the chosen source and category shape each
 * query, and the screen-switch methods show its outcome.
 */
package com.brirobex.mangaapp.ui.fragment.search

import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface SearchFragmentListener : BaseFragmentListener {

    /**
     * Sent with the search text only when the source is MangaHub.
     */
    var category: String

    fun scrollToTop()

    var mangaSource: MangaSource

    fun onLoadHubCategorySuccess(categories: List<Category>)

    fun onLoadEdenCategorySuccess(categories: List<Category>)

    fun showMangaListScreen()

    fun showEmptyScreen()

}
