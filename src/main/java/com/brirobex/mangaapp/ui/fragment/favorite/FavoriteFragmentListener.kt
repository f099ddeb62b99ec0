/*
 * Defines what FavoriteFragmentPresenter needs from its view: the refresh layout and switching
 * between the empty and list screens.
 */
package com.brirobex.mangaapp.ui.fragment.favorite

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface FavoriteFragmentListener : BaseFragmentListener {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    fun showEmptyScreen()

    fun showFavoritesListScreen()

}
